/*
 * Builds SpannableString objects that color or resize text for display. Each method wraps its
 * input in a new SpannableString and attaches a ForegroundColorSpan, resolved from a color
 * resource id through the Context, an AbsoluteSizeSpan, or both, over the whole text or a from-end
 * range.
 */
package com.norvevio.norvevio.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class TextStyleUtil {
    /**
     * 设置SpannableString颜色
     * @param result 要处理的字符串
     * @param color_id 色值ID
     * @param context 传入上下文
     * @return
     */
    public static SpannableString getColorSpan(String result, int color_id, Context context){
        SpannableString span = new SpannableString(result);
        // Colors the whole string; SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge
        // uncolored.
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_id)), 0,
                span.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
    
    public static SpannableString getColorSpan(String result, int color_id, Context context,int from,int end){
        SpannableString span = new SpannableString(result);
        // from is inclusive and end exclusive, so ("Total 50", id, ctx, 6, 8) colors "50"; an
        // out-of-range index makes setSpan throw.
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_id)), from,
                end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
    
    public static SpannableString getColorSpan(SpannableString defaultSpan, int color_id, Context context,int from,int end){
        // Copies the given spannable together with its existing spans and adds the color range on
        // top, so calls can be chained to color several ranges.
        SpannableString span = new SpannableString(defaultSpan);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_id)), from,
                end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 设置SpannableString字体大小
     * @param str 要处理的字符串
     * @param fontSize 字体大小
     */
    public static SpannableString getSizeSpan(String str,int fontSize){
        SpannableString span = new SpannableString(str);
        // The single-int AbsoluteSizeSpan constructor takes the size in pixels.
        span.setSpan(new AbsoluteSizeSpan(fontSize),0,span.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
    
    public static SpannableString getSizeAndColorSpan(String result, int color_id, int fontSize, Context context){
        SpannableString span = new SpannableString(result);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_id)), 0,
                span.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color and size spans both cover the full length, so the whole text gets both styles.
        span.setSpan(new AbsoluteSizeSpan(fontSize),0,span.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
