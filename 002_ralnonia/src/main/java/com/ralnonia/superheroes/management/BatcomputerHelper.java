/*
 * Keeps two static registries, contact names and gadgets, and finds entries by exact,
 * case-sensitive name with a linear scan that returns the first match or null. mainRegistry seeds
 * one contact. createGadget is an instance method that casts its Item to IBatgadget, so an item
 * that does not implement it throws ClassCastException.
 */
package com.ralnonia.superheroes.management;

import com.google.common.collect.Lists;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import java.util.List;

import net.minecraft.item.Item;

public class BatcomputerHelper
{
	private static List<String> allContacts = Lists.newArrayList();
	private static List<IBatgadget> gadgets = Lists.newArrayList();
	public static void mainRegistry()
	{
		allContacts.add("Lucius Fox");
	}
	
	public static List<String> getContacts()
	{
		return allContacts;
	}
	public static String getContact(String name)
	{
		for (String contacts : allContacts)
		{
			if (contacts.equals(name))
			{
				return contacts;
			}
		}
		return null; 
		
	}
	public void createGadget(Item item)
	{
		gadgets.add((IBatgadget) item);
	}
	public static List<IBatgadget> getGadgets()
	{
		return gadgets;
	}
	public static IBatgadget getGadgetFromName(String name)
	{
		for (IBatgadget gadget : gadgets)
		{
			if (gadget.getName().equals(name))
			{
				return gadget;
			}
		}
		return null; 
		
	}
}
