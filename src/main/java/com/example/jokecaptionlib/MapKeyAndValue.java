/*
 * Pairs one int key with one float value through package-private setters and getters, with no
 * checks.
 */
package com.example.jokecaptionlib;

class MapKeyAndValue
{

    private int key;
    private float value;

    final int getKey()
    {
        return key;
    }

    final void setValue(float f)
    {
        this.value = f;
    }

    final void setKey(int i)
    {
        this.key = i;
    }

    final float getValue()
    {
        return value;
    }

}
