/*
 * Holds one selectable effect entry (id, name, icon, position and selection flag) as a
 * serializable, keep-annotated data object.
 */
package com.veltatix.shot.edit.record;

import android.graphics.drawable.Drawable;
import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class RecordFxListItem implements Serializable {

    //特效id
    public String fxID;
    //特效名称
    public String fxName;
    //特效图标
    public Drawable image_drawable;
    //索引
    public int index;
    //标示是否被选中
    public boolean selected = false;
}
