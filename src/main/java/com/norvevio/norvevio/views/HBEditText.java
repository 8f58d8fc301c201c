/*
 * Labeled input row around an EditText from hb_view_edit_text, configured from HBEditText
 * styleable attributes: label, leading icon, clear button, vertical divider, bottom line, hint,
 * maximum length and input type. All child access goes through AQuery lookups by id. The focus,
 * text-change, clear-click, key and number-key listeners are helper objects built with this
 * instance, which read its state through static accessors. For the number type, getText returns a
 * separately held storedText, set through setStoredText, instead of the EditText's contents.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;

import unnamed.BackspaceKeyListener;
import unnamed.CardNumberTextWatcher;
import unnamed.ClearTextClickListener;
import unnamed.DecimalKeyListener;
import unnamed.EditTextFocusListener;
import unnamed.NumericKeyListener;

/**
 * 输入框
 * 
 */
public class HBEditText extends LinearLayout {

	private static final String TAG = "HBEditText";

    /**
     * Digit limit for the verification-code type.
     */
    private static final int CODE_LENGTH = 6;

	/**
	 * Type codes read from attribute index 0 and dispatched by setType; any value not listed,
	 * including TYPE_DEFAULT, falls to plain text.
	 */
	private static final int TYPE_INPUT = 1;

	public static final int TYPE_PASSWORD = 2;

	private static final int TYPE_NUMBER = 3;

    private static final int TYPE_NUMERIC = 4;

	private static final int TYPE_DECIMAL = 5;

    private static final int TYPE_PHONE = 6;

	private static final int TYPE_CODE = 7;

	public static final int TYPE_DEFAULT = 0;

    /**
     * Digit limit for the phone type.
     */
    private static final int PHONE_LENGTH = 11;

	private AQuery query;
	
	private Drawable icon = null;

	/**
	 * Starts empty and is returned by getText only when inputType is TYPE_NUMBER.
	 */
	private CharSequence storedText = "";

	private boolean showClearIcon;
	private boolean showVerticalLine;

	private int inputType;
	private String hint;
	private int maxLength;
	private String label;
	private boolean hideLine;

    public void setMaxLength(int maxLength) {
        // Replaces every existing filter with this one, so it also overrides the limit set by the
        // phone or code type.
        InputFilter[] filter = {new InputFilter.LengthFilter(maxLength)};
        query.id(R.id.edt_content).getEditText().setFilters(filter);
    }

    public static int getInputType(HBEditText edit) {
        return edit.inputType;
    }

	public static AQuery getQuery(HBEditText edit) {
        return edit.query;
    }

    public CharSequence getText() {
		// Non-number types return the live EditText text; the number type returns the stored copy,
		// which may differ from what is displayed.
		return inputType == TYPE_NUMBER ? storedText : query.id(R.id.edt_content).getText();
	}
	
	public HBEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attributes must be read first because setContextView builds the row from them.
		readAttributes(context, attrs);
		setContextView(context);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// Values are read by raw index into the HBEditText styleable, so these positions must
		// follow its attribute order. The defaults are: clear icon shown, divider hidden, plain
		// type, no length limit and bottom line hidden.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBEditText);
		showClearIcon = typedArray.getBoolean(1, true);
		icon = typedArray.getDrawable(2);
		showVerticalLine = typedArray.getBoolean(3, false);

		inputType = typedArray.getInteger(0, TYPE_DEFAULT);
		hint = typedArray.getString(4);
		maxLength = typedArray.getInt(5, 0);
		label = typedArray.getString(6);
        hideLine = typedArray.getBoolean(7, true);
        // The TypedArray is recycled after the last read and must not be used afterwards.
        typedArray.recycle();
	}

	private void setContextView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.hb_view_edit_text, this);

		query = new AQuery(view);

        hideLine(hideLine);

		// A label gets small vertical padding around its container; without one the label view is
		// removed from layout.
		if (!TextUtils.isEmpty(label)) {
			query.id(R.id.tv_label).text(label).visibility(VISIBLE);
			int padding = getResources().getDimensionPixelOffset(R.dimen.padding_small);
			View container = query.id(R.id.layout_label).getView();
			container.setPadding(0, padding, 0, padding);
		} else {
			query.id(R.id.tv_label).visibility(GONE);
		}
		if (!showClearIcon) {
			// Disabled as well as hidden, so the clear action cannot fire.
			query.id(R.id.iv_clear).enabled(false).visibility(GONE);
		}

		if (icon != null) {
			query.id(R.id.iv_icon).image(icon).visibility(VISIBLE);
		} else {
			query.id(R.id.iv_icon).visibility(GONE);
		}

		if (showVerticalLine) {
			query.id(R.id.v_vertical_line).visibility(VISIBLE);
		} else {
			query.id(R.id.v_vertical_line).visibility(GONE);
		}

		if (!TextUtils.isEmpty(hint)) {
			query.id(R.id.edt_content).getEditText().setHint(hint);
		}
		// A value of 0 or less means no length limit.
		if (maxLength > 0) {
			InputFilter[] filter = { new InputFilter.LengthFilter(maxLength) };
			query.id(R.id.edt_content).getEditText().setFilters(filter);
		}
		// Runs after the max-length filter, so the phone and code types replace that filter with
		// their own fixed limits.
		setType(inputType);
		// The listener fields are assigned by field initializers before the constructor body, so
		// none is null here.
		query.id(R.id.edt_content).getEditText().setOnFocusChangeListener(focusListener);
		query.id(R.id.edt_content).getEditText().addTextChangedListener(mTextWatcher);
		query.id(R.id.iv_clear).getView().setOnClickListener(clearClickListener);
		query.id(R.id.edt_content).getEditText().setOnKeyListener(keyListener);
	}

	private View.OnFocusChangeListener focusListener = new EditTextFocusListener(this);

    /**
     * Public, and given this instance for both constructor arguments.
     */
    public TextWatcher mTextWatcher = new CardNumberTextWatcher(this, this);

	private View.OnClickListener clearClickListener = new ClearTextClickListener(this);

	private View.OnKeyListener keyListener = new BackspaceKeyListener(this);

	public void setText(CharSequence text) {
        // Java picks this overload for non-String CharSequence values; a String argument goes to
        // setText(String), which also hides the clear icon.
        query.id(R.id.edt_content).text(text);
    }

	public void setTextHint(CharSequence hint) {
		query.id(R.id.edt_content).getEditText().setHint(hint);
	}

	public void setTextHint(int resId) {
		query.id(R.id.edt_content).getEditText().setHint(resId);
	}
	
	public void hideIcon() {
		query.id(R.id.iv_icon).visibility(GONE);
	}

	public void setTextGravity(int gravity) {
		query.id(R.id.edt_content).getEditText().setGravity(gravity);
	}

	public void setType(int type) {
		switch (type) {
		case TYPE_INPUT: // 普通输入类型
			query.id(R.id.edt_content).getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
			break;
		case TYPE_PASSWORD: // 密码类型
			query.id(R.id.edt_content).getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			break;
		case TYPE_NUMBER: // 纯数字输入
			// setRawInputType changes only the keyboard type and keeps the current key listener
			// and transformation.
			query.id(R.id.edt_content).getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
			break;
        case TYPE_PHONE: // 手机号
            query.id(R.id.edt_content).getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
            query.id(R.id.edt_content).getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(PHONE_LENGTH)});
            break;
		case TYPE_DECIMAL: // 输入框需输入小数数字的
			// The decimal type changes only the key listener and leaves the input type unchanged.
			query.id(R.id.edt_content).getEditText().setKeyListener(decimalKeyListener);
			break;
        case TYPE_NUMERIC: // 数字输入，限制可输入的按键
            query.id(R.id.edt_content).getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
            query.id(R.id.edt_content).getEditText().setKeyListener(numericKeyListener);
            break;
		case TYPE_CODE: // 验证码输入，长度不超过CODE_LENGTH
			// Shows digits masked as a password and caps input at CODE_LENGTH (6).
			query.id(R.id.edt_content).getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
			query.id(R.id.edt_content).getEditText().setFilters(new InputFilter[] { new InputFilter.LengthFilter(CODE_LENGTH) });
			break;
		default:
			query.id(R.id.edt_content).getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
			break;
		}
	}

    private OnETFocusChangeListener focusChangeListener;

    public static OnETFocusChangeListener getFocusChangeListener(HBEditText edit) {
        return edit.focusChangeListener;
    }

    public void setOnETFocusChangeListener(OnETFocusChangeListener listener) {
		focusChangeListener = listener;
	}

	private NumberKeyListener decimalKeyListener = new DecimalKeyListener(this);
    private NumberKeyListener numericKeyListener = new NumericKeyListener(this);

	/**
	 * Every callback is empty; subclasses override the ones they need.
	 */
	public class NoOpTextWatcher implements TextWatcher {
		/**
		 * NoOpTextWatcher is a non-static inner class, so creating one needs an enclosing
		 * HBEditText.
		 */
		public NoOpTextWatcher() {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	}

	public EditText getEdit() {
		// Looks up the EditText on every call instead of caching it.
		return (EditText) findViewById(R.id.edt_content);
	}

	public void enabled(boolean flag) {
		// The AQuery chain switches targets with id(): it enables or disables the EditText, then
		// shows or hides the bottom line to match.
		query.id(R.id.edt_content).enabled(flag).id(R.id.edit_line).visibility(flag ? VISIBLE : GONE);

		getEdit().setFocusable(flag);
	}

	public void setText(String message) {
		query.id(R.id.edt_content).text(message).id(R.id.iv_clear).visibility(GONE);
	}

	public void textColor(int id) {
		query.id(R.id.edt_content).textColor(getResources().getColor(id));
	}

	public void noicon() {
		query.id(R.id.layout_label).visibility(GONE);
	}

    private OnTextChangeListener textChangeListener;

    public void setOnTextChange(OnTextChangeListener changeListener) {
		textChangeListener = changeListener;
	}

	/** 是否隐藏分割线 */
	public void hideLine(boolean flag) {
		// true removes the line and false shows it.
		findViewById(R.id.edit_line).setVisibility(flag ? GONE : VISIBLE);
	}

	public void setEditEnable(boolean flag) {
		query.id(R.id.edt_content).enabled(flag);
	}

    public static CharSequence getStoredText(HBEditText edit) {
        return edit.storedText;
    }

    public static void setStoredText(HBEditText edit, CharSequence text) {
        edit.storedText = text;
    }

	public static OnTextChangeListener getTextChangeListener(HBEditText edit) {
		return edit.textChangeListener;
	}

	public void setLabel(String labelName) {
		query.id(R.id.tv_label).text(labelName);
	}

	/**
	 * 隐藏标签
	 */
	public void hideLable() {
		query.id(R.id.tv_label).visibility(GONE);
	}

	/**
	 * 以密码的方式显示
	 */
	public void setInputMethodPassword() {
		// Changes only how characters are displayed; the input type stays as it was.
		query.id(R.id.edt_content).getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
	}

	/**
	 * 以文本方式显示
	 */
	public void setInputMethodText() {
		// Switches back by replacing whatever input type setType set with plain text.
		query.id(R.id.edt_content).getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
	}

    /**
     * Its callbacks have the same parameters as TextWatcher.
     */
    public interface OnTextChangeListener {
        void afterTextChanged(Editable s);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);
    }

	public interface OnETFocusChangeListener {
		void onETFocusChange(View v, boolean hasFocus);
	}
}
