package com.torlanex.userimpl.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Lets the user pick one work sub-status; [onChosen] gets the item picked. */
class ChooseWorkStatusDialog(
    private val context: Context,
    private val items: List<StatusItem>,
    private val onChosen: (StatusItem) -> Unit
) {
    class StatusItem(
        private val tag: Int,
        private val text: CharSequence,
        val enabled: Boolean,
        val checked: Boolean
    ) {
        fun getTag(): Int = tag
        fun getText(): CharSequence = text
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle("求职状态")
        .setSingleChoiceItems(
            items.map { it.getText() }.toTypedArray(),
            items.indexOfFirst { it.checked }
        ) { dialog, which ->
            dialog.dismiss()
            onChosen(items[which])
        }
        .show()
}
