// Stand-in for the dots indicator of com.mazenrashed.dotsindicator (not served here): a real
// horizontal layout that lays out and shows its children (the dots) in a row.
package com.mazenrashed.dotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class DotsIndicator extends LinearLayout {
    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }
}
