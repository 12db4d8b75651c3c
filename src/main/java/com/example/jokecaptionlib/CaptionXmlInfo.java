/*
 * Holds the settings of one caption: its text, x and y position, width, color, effect, animation,
 * line list and font family. Values are stored and read as given, with no checks.
 */
package com.example.jokecaptionlib;

import java.util.ArrayList;

class CaptionXmlInfo {

	private String text;
	private float x;
	private int y;
	private float width;
	private float color;
	private String effect;
	private String animation;
	/**
	 * Raw list whose element type is set by whoever calls setLines; getLines returns this same
	 * list object, so a caller's changes to it show up here.
	 */
	private ArrayList lines;
	//字体类型
	private String fontFamily;


	final ArrayList getLines() {
		return lines;
	}

	final void setX(float f) {
		this.x = f;
	}

	final void setWidth(float f) {
		this.width = f;
	}

	final void setColor(float f) {
		this.color = f;
	}

	final void setEffect(String s) {
		this.effect = s;
	}

	final void setLines(ArrayList arraylist) {
		this.lines = arraylist;
	}

	final String getEffect() {
		return effect;
	}

	final void setY(int i) {
		this.y = i;
	}

	final void setText(String s) {
		this.text = s;
	}

	final String getText() {
		return text;
	}

	final void setAnimation(String s) {
		this.animation = s;
	}

	final float getX() {
		return x;
	}

	final int getY() {
		return y;
	}

	final float getColor() {
		return color;
	}

	public String getFontFamily() {
		return fontFamily;
	}

	public void setFontFamily(String fontFamily) {
		this.fontFamily = fontFamily;
	}
}
