/*
 * Routes the platform's managed-dialog callbacks to a DialogRegistry owned by this activity.
 * Subclasses add each dialog protocol in registerDialogs, which runs right after the base
 * onCreate. Later create and prepare requests for a dialog id are answered by that registry.
 */
package com.norvevio.norvevio.base;

import android.app.Dialog;
import android.os.Bundle;

import com.norvevio.norvevio.dialog.protocol.DialogRegistry;
import com.norvevio.norvevio.dialog.protocol.IDialogProtocol;

/**
 * 弹出Dialog的界面
 */
public abstract class BaseDialogActivity extends BaseActivity {

    private DialogRegistry dialogRegistry = new DialogRegistry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate, so every protocol is in the registry before
        // any dialog id can be requested.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The inherited animToRight runs after the default back handling, so it applies to the
        // closing transition.
        animToRight();
    }

}
