package app.productdetail

import android.view.View

/** What a tap on the rating widget's click area runs (ActionCallback kind 25 hands it that view). */
typealias ReviewClickHandler = (View) -> Unit
