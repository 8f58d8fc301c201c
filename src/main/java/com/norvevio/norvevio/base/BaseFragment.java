/*
 * Base fragment that captures its host activity and builds an HBToast once that activity is
 * created, then forwards success and fail messages to the toast. resetData and refreshView are
 * empty hooks that subclasses override.
 */
package com.norvevio.norvevio.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevio.norvevio.views.HBToast;

public class BaseFragment extends Fragment {

    public Activity mContext;
    private HBToast toast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext and toast are set only here, so the success and fail helpers need
        // onActivityCreated to have run first; until then toast is null.
        mContext = getActivity();
        toast     =   new HBToast(mContext);
    }

    public void success(String msg) {
        toast.success(msg);
    }

    public void success(int resid) {
        toast.success(resid);
    }

    public void fail(String msg) {
        toast.fail(msg);
    }

    public void fail(int resid) {
        toast.fail(resid);
    }
    
    public void resetData()  { 
    }

    /**
     * 刷新界面
     */
    public void refreshView() {
    }

}
