package a3nkles.tw1eak.pin5c.folder1

import android.os.Parcelable

var itemsPicked = true
var itemsListState : Parcelable? = null
var pickedListState : Parcelable? = null
