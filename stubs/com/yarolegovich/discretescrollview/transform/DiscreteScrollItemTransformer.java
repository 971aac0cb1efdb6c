// Stand-in for the DiscreteScrollView library's item transformer (com.yarolegovich.discretescrollview.transform).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    // position: 0 when centred, -1 / 1 one item or more to the left / right.
    void transformItem(View item, float position);
}
