/*
 * Describes one effect: a name, an enabled flag, a start and end time, and raw lists for
 * positions, colors, sizes, alphas and key frames. Setters store each value as given and getters
 * return it unchanged.
 */
package com.example.jokecaptionlib;

import java.util.ArrayList;

class EffectInfo
{
	private float startTime;
	private float endTime;
	private String name;
	private boolean enabled;
	/**
	 * The five lists are stored by reference. A list read through its getter is the object the
	 * setter was given, so editing it changes this effect's data too.
	 */
	private ArrayList positions;
	private ArrayList colors;
	private ArrayList sizes;
	private ArrayList alphas;
	private ArrayList keyFrames;

	final String getName()
	{
		return name;
	}

	final void setStartTime(float f)
	{
		this.startTime = f;
	}

	final void setName(String s)
	{
		this.name = s;
	}

	final void setKeyFrames(ArrayList arraylist)
	{
		this.keyFrames = arraylist;
	}

	final void setEnabled(boolean flag)
	{
		this.enabled = flag;
	}

	final ArrayList getKeyFrames()
	{
		return keyFrames;
	}

	final void setEndTime(float f)
	{
		this.endTime = f;
	}

	final void setPositions(ArrayList arraylist)
	{
		this.positions = arraylist;
	}

	final void setColors(ArrayList arraylist)
	{
		this.colors = arraylist;
	}

	final boolean isEnabled()
	{
		return enabled;
	}

	final float getStartTime()
	{
		return startTime;
	}

	final void setSizes(ArrayList arraylist)
	{
		this.sizes = arraylist;
	}

	final float getEndTime()
	{
		return endTime;
	}

	final void setAlphas(ArrayList arraylist)
	{
		this.alphas = arraylist;
	}

	final ArrayList getPositions()
	{
		return positions;
	}

	final ArrayList getColors()
	{
		return colors;
	}

	final ArrayList getSizes()
	{
		return sizes;
	}

	final ArrayList getAlphas()
	{
		return alphas;
	}


}
