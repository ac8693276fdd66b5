/*
 * Handles the No button of the delete confirmation built by DeleteClickListener: it cancels the
 * dialog, so no file is touched and no row changes.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener parent;

    CancelDialogListener(DeleteClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.cancel();
    }
}
