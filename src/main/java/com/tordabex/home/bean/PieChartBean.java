/*
 * Holds one pie slice's share, its colour int and two click-state flags. Unlike most beans here it
 * extends no base class, is not Serializable and has only the default constructor, so every field
 * starts at zero or false.
 */
package com.tordabex.home.bean;

public class PieChartBean 
{
	private float vaule ;	//占比
	private int color ;		//颜色
	private boolean isCheck ;	//是否点击
	private boolean isOpenCheck; //是否打开点击动画
 
	public int getColor() 
	{
		return color;
	}

	public float getVaule() 
	{
		return vaule;
	}
	public boolean isCheck() 
	{
		return isCheck;
	}
	
	public boolean isOpenCheck()
	{
		return isOpenCheck;
	}

	public void setCheck(boolean check) 
	{
		isCheck = check;
	}
	
	public void setColor(int color) 
	{
		this.color = color;
	}

	public void setOpenCheck(boolean openCheck)
	{
		isOpenCheck = openCheck;
	}

	public void setVaule(float vaule) 
	{
		this.vaule = vaule;
	}
	
}
