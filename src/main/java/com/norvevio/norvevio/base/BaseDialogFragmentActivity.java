/*
 * Same dialog routing as the plain activity variant, but built on BaseFragmentActivity. Subclasses
 * register dialog protocols in registerDialogs during onCreate, and the create and prepare
 * callbacks for an id are delegated to the shared DialogRegistry.
 */
package com.norvevio.norvevio.base;

import android.app.Dialog;
import android.os.Bundle;

import com.norvevio.norvevio.dialog.protocol.DialogRegistry;
import com.norvevio.norvevio.dialog.protocol.IDialogProtocol;

/**
 * 弹出Dialog的界面
 */
public abstract class BaseDialogFragmentActivity extends BaseFragmentActivity {

    private DialogRegistry dialogRegistry = new DialogRegistry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already set the layout, so registered protocols can
        // refer to views.
        registerDialogs();
    }

    /**
     * 注册所有Dialog
     */
    protected abstract void registerDialogs();

    public void registerDialog(IDialogProtocol dialogProtocol) {
        dialogRegistry.registerDialog(dialogProtocol);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        return dialogRegistry.create(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        dialogRegistry.prepare(id, dialog);
    }

}
