/*
 * Menu of the "More" tab. onViewCreated wraps the inflated view in an AQuery and routes every
 * row's click to onClick. onClick opens HBWebViewActivity with a title and URL, starts the
 * feedback or guide screen, asks the host for the phone dialog, or starts an update check. The
 * update check sets updateRequested, may show MainActivity's progress dialog, and runs
 * MoreUpdateCheckTask on BackgroundExecutor. The static onResultReceived and onUpdateReceived hand
 * a MoreFailRunnable or MoreUpdateRunnable to MainActivity.ui. Several paths cast the host to
 * MainActivity, so the fragment must live inside it.
 */
package com.norvevio.norvevio.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.entity.UpdateEntity;
import com.norvevio.norvevio.ui.FirstWelcomeActivity;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.Constants;

import unnamed.MoreUpdateCheckTask;
import unnamed.MoreFailRunnable;
import unnamed.MoreUpdateRunnable;

public class MoreFragment extends Fragment implements View.OnClickListener {

    public static final String URL_HELP_INDEX = "http://app.site.example/app/ios/help.jpg";

    public static final String URL_VERSION_INDEX = "http://app.site.example/app/ios/more_version.png";

    public static final String URL_ABOUT_INDEX = "http://www.site.example/mobile/index.html?isdwn=0";

    public static final String URL_PUBLIC_NUMBER = Constants.PUBLIC_NUMBER;

    /**
     * Holds a "tel:" URI built in onViewCreated; it is null until then.
     */
    public String SERVICE_TEL;

    private AQuery query;

    public static final String UPDATE_CAN_CHOOSE = "2";
    public static final String UPDATE_RIGHT_NOW = "3";
    /**
     * Set to true only by the update row. getAppVersion shows the progress dialog only while it is
     * true, and the static accessors let helper classes read and change it.
     */
    private boolean updateRequested = false;

    public static void setUpdateRequested(MoreFragment fragment, boolean updateRequested) {
        fragment.updateRequested = updateRequested;
    }

    public static boolean isUpdateRequested(MoreFragment fragment) {
        return fragment.updateRequested;
    }

    public static AQuery getQuery(MoreFragment fragment) {
        return fragment.query;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the root of the inflated layout are not
        // applied.
        View viewMore = inflater.inflate(R.layout.layout_fragment_more, null);
        return viewMore;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getString needs an attached fragment, so the number is built here rather than in a field
        // initialiser.
        SERVICE_TEL = "tel:" + getString(R.string.label_phone_number_of_more);


        query = new AQuery(view);
        // One chain registers this fragment as the click listener for all eight rows; each id()
        // call retargets the chain.
        query.id(R.id.layout_about).clicked(this).id(R.id.layout_help)
                .clicked(this).id(R.id.layout_feedback).clicked(this)
                .id(R.id.layout_phone).clicked(this).id(R.id.layout_update)
                .clicked(this).id(R.id.layout_versions).clicked(this)
                .id(R.id.layout_guide).clicked(this)
                .id(R.id.layout_public_number).clicked(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // There is no default case, so a click from any other view does nothing.
        switch (v.getId()) {


            case R.id.layout_help:
                // Help and version point at image files; all four open in HBWebViewActivity.
                showWeb(getString(R.string.label_help_of_more),
                        URL_HELP_INDEX);
                break;

            case R.id.layout_public_number:
                // The public number and about rows use showWebPage, the others use showWeb; both
                // build the same intent with the same two extras.
                showWebPage(getString(R.string.public_number),
                        URL_PUBLIC_NUMBER);
                break;

            case R.id.layout_feedback:
                Intent intentF = new Intent();
                intentF.setClass(getActivity(), FeedbackActivity.class);
                startActivity(intentF);
                break;

            case R.id.layout_versions:
                showWeb(getString(R.string.label_versions_of_more),
                        URL_VERSION_INDEX);
                break;

            case R.id.layout_guide:
                startActivity(new Intent(getActivity(), FirstWelcomeActivity.class).
                        putExtra("com.norvevio.norvevio.ui.FirstWelcomeActivity.EXTRA_GUIDE_FROM_MORE", 2));
                break;

            case R.id.layout_about:
                showWebPage(getString(R.string.label_about_shenma_of_more),
                        URL_ABOUT_INDEX);
                break;

            case R.id.layout_phone:
                ((MainActivity)getActivity()).showPhoneDialog("客服服务时间：工作日 9:00-18:00",
                        SERVICE_TEL);
                break;

            case R.id.layout_update:
                // The flag is set before getAppVersion so the progress dialog is shown for a
                // user-started check.
                updateRequested = true;
                getAppVersion();
                break;
        }

    }

    /**
     * 打开网页
     */
    public void showWebPage(String title, String url) {
        Intent intent = new Intent(getActivity(), HBWebViewActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", url);
        startActivity(intent);
    }

    /**
     * 打开网页
     */
    public void showWeb(String title, String url) {
        Intent intent = new Intent(getActivity(), HBWebViewActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", url);
        startActivity(intent);
    }

    public void getAppVersion() {
        // The dialog is skipped when the fragment is detached, but the check below still runs.
        if (updateRequested && getActivity() != null) {
            ((MainActivity)getActivity()).mProgressDialog.show();
        }
        // The task receives empty strings and 0, and this fragment is its only link back to the
        // UI.
        BackgroundExecutor.execute(new MoreUpdateCheckTask(this, "", 0, ""));
    }

    public static void onResultReceived(MoreFragment fragment, Result result) {
        fragment.showResult(result);
    }

    private void showResult(Result result) {
        MainActivity activity = (MainActivity) getActivity();
        // A detached fragment drops the result instead of passing it on.
        if (activity == null) {
            return;
        }
        activity.ui(new MoreFailRunnable(this, result));
    }

    public static void onUpdateReceived(MoreFragment fragment, UpdateEntity entity) {
        fragment.showUpdate(entity);
    }

    private void  showUpdate(UpdateEntity entity) {
        MainActivity activity = (MainActivity) getActivity();
        // Same guard as showResult: without an activity the update entity is discarded.
        if (activity == null) {
            return;
        }
        activity.ui(new MoreUpdateRunnable(this, entity));
    }

}
