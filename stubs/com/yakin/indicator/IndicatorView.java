// Stand-in for com.yakin.indicator.IndicatorView, the page indicator view of a library that is not
// served: a plain view with the constructor layout inflation needs. Nothing calls its members.
package com.yakin.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
