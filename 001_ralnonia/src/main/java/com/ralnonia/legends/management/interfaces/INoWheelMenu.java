package com.ralnonia.legends.management.interfaces;

/*
* This means that you cannot use an item in the wheel menu.
* 
*
*/

public interface INoWheelMenu {

}
