/*
 * Compound view that inflates base_layout_common_edit_item into itself and sets the title, hint
 * and input type from XML attributes. The edit text is public so that callers can read or fill it.
 */
package com.obridor.baselib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrenor.resale.R;

/**
 * Form row: a title and an edit text, from the CommonEditTextItem XML attributes. With
 * cet_editable="false" the field only shows text and taps go to the row's own click listener.
 */
public class CommonEditTextItem extends LinearLayout {

    public EditText editText;

    public CommonEditTextItem(Context context) {
        this(context, null);
    }

    public CommonEditTextItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonEditTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.base_layout_common_edit_item, this);
        TextView titleTv = findViewById(R.id.tv_item_title);
        editText = findViewById(R.id.ed_item);

        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.CommonEditTextItem);
        titleTv.setText(ty.getString(R.styleable.CommonEditTextItem_cet_title));
        editText.setHint(ty.getString(R.styleable.CommonEditTextItem_cet_hint));
        // Without android:inputType the field falls back to plain text.
        editText.setInputType(ty.getInt(R.styleable.CommonEditTextItem_android_inputType, InputType.TYPE_CLASS_TEXT));
        // cet_editable defaults to true; when it is false, the field cannot take focus, is
        // disabled and catches no clicks or long presses, so touches reach this row instead.
        if (!ty.getBoolean(R.styleable.CommonEditTextItem_cet_editable, true)) {
            editText.setFocusable(false);
            editText.setEnabled(false);
            editText.setClickable(false);
            editText.setLongClickable(false);
        }
        // Called after all reads; the TypedArray must not be used after this.
        ty.recycle();
    }
}
