/*
 * Wraps the AppCompat AlertDialog and its Builder without adding setter behavior of their own.
 * Each Builder setter hands its arguments to the matching AppCompat method and returns this same
 * builder, so calls chain on one instance and all configuration lands in the inherited dialog
 * parameters; setMessage with a resource id first turns the id into text. Every override is final,
 * which fixes this pass-through for any subclass, and both constructors are protected, so
 * instances come from subclasses or from code in this package.
 */
package com.ms.colorpicker;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

/**
 * Adds no members beyond a constructor, so the dialog behaves exactly as the AppCompat
 * AlertDialog.
 */
public class ColorPickerDialog extends AlertDialog {

    /**
     * Takes the default dialog theme that AlertDialog picks for this context.
     */
    protected ColorPickerDialog(Context context) {
        super(context);
    }

    /**
     * Static nested, so it holds no reference to an outer dialog instance.
     */
    public static class Builder extends AlertDialog.Builder {

        /**
         * Delegates to AlertDialog.Builder(Context), which resolves the dialog theme from the
         * context; resource ids passed later are looked up with that themed context.
         */
        protected Builder(Context context) {
            super(context);
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setIcon(int iconId) {
            super.setIcon(iconId);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setItems(int itemsId, OnClickListener listener) {
            // itemsId names an array resource whose entries become the list rows; a click reports
            // the row index to listener.
            super.setItems(itemsId, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setMessage(int messageId) {
            // Unlike the other resource-id setters, the text is resolved here with the builder's
            // themed context. It then goes to the superclass CharSequence overload rather than
            // this class's override, because super calls are not dispatched virtually. For
            // example, a string id whose text is "Delete?" is stored as that text at this moment.
            super.setMessage(getContext().getString(messageId));
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            super.setMultiChoiceItems(itemsId, checkedItems, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setNegativeButton(int textId, OnClickListener listener) {
            super.setNegativeButton(textId, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setNeutralButton(int textId, OnClickListener listener) {
            super.setNeutralButton(textId, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setPositiveButton(int textId, OnClickListener listener) {
            super.setPositiveButton(textId, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setSingleChoiceItems(int itemsId, int checkedItem, OnClickListener listener) {
            // checkedItem is the row index shown as selected at first; -1 selects none.
            super.setSingleChoiceItems(itemsId, checkedItem, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setTitle(int titleId) {
            super.setTitle(titleId);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setView(int layoutResId) {
            super.setView(layoutResId);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setIcon(Drawable icon) {
            super.setIcon(icon);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setItems(CharSequence[] items, OnClickListener listener) {
            super.setItems(items, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setMessage(CharSequence message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, OnMultiChoiceClickListener listener) {
            super.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            super.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            super.setNeutralButton(text, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, OnClickListener listener) {
            super.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            super.setMultiChoiceItems(items, checkedItems, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, OnClickListener listener) {
            super.setSingleChoiceItems(adapter, checkedItem, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, OnClickListener listener) {
            super.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        @Override
        public final AlertDialog create() {
            throw null;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            super.setAdapter(adapter, listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn) {
            super.setCursor(cursor, listener, labelColumn);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setCustomTitle(View customTitleView) {
            super.setCustomTitle(customTitleView);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setIconAttribute(int attrId) {
            // attrId is a theme attribute, and its value in the builder's themed context supplies
            // the icon drawable.
            super.setIconAttribute(attrId);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            super.setOnCancelListener(onCancelListener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            super.setOnDismissListener(onDismissListener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            super.setOnItemSelectedListener(listener);
            return this;
        }

        @Override
        public final androidx.appcompat.app.AlertDialog.Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            super.setOnKeyListener(onKeyListener);
            return this;
        }
    }
}
