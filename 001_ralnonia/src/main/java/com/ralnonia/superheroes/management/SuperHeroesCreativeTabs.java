/*
 * Declares the mod's creative-inventory tabs as static anonymous CreativeTabs subclasses, created
 * when the class loads. Each tab's overridden Item-returning method returns a superheroes item
 * when LegendsPacks.superheroes is set and RegisterItems.token otherwise. The items tab always
 * returns blackIronIngot. The Iron Man tab also replaces how its list is filled, so that the Mark1
 * pieces come first.
 */
package com.ralnonia.superheroes.management;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.characters.ironman.Mark1;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import java.util.Iterator;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class SuperHeroesCreativeTabs {

		public static CreativeTabs suitsDCTab = new CreativeTabs("suitsDC") {
			@Override
			public Item func_78016_d() {
				if (LegendsPacks.superheroes) {
					return RegisterItemsSuperHeroes.DCLogo;
				} else {
					return RegisterItems.token;
				}
			}
		};
		
		public static CreativeTabs suitsMarvelTab = new CreativeTabs("suitsMarvel") {
			@Override
			public Item func_78016_d() {
				if (LegendsPacks.superheroes) {
					return RegisterItemsSuperHeroes.MarvelLogo;
				} else {
					return RegisterItems.token;
				}
			}
		};
		
		public static CreativeTabs suitsIronManTab = new CreativeTabs("suitsIronMan") {
			@Override
			public Item func_78016_d() {
				if (LegendsPacks.superheroes) {
					return RegisterItemsSuperHeroes.miniArcReactor;
				} else {
					return RegisterItems.token;
				}
			}
			
			@Override
		    public void func_78018_a(List list)
		    {
				if (LegendsPacks.superheroes) {			
					// The Mark1 static fields are read only inside this branch, when the
					// superheroes flag is set.
					Mark1.ironManHelmet.func_150895_a(Mark1.ironManHelmet, this, list);
					Mark1.ironManChest.func_150895_a(Mark1.ironManChest, this, list);
					Mark1.ironManLegs.func_150895_a(Mark1.ironManLegs, this, list);
					Mark1.ironManBoots.func_150895_a(Mark1.ironManBoots, this, list);
	
			        Iterator iterator = Item.field_150901_e.iterator();
	
			        while (iterator.hasNext())
			        {
			            Item item = (Item)iterator.next();
		
			            // Skips null registry entries so that reading their tabs cannot throw.
			            if (item == null)
			            {
			                continue;
			            }
	
			            // An item can belong to several tabs. It is added once for each entry in
			            // its array that is this very tab object, compared by identity.
			            CreativeTabs[] itemTabs = item.getCreativeTabs();
			            int tabCount = itemTabs.length;
	
			            for (int j = 0; j < tabCount; ++j)
			            {
			                CreativeTabs itemTab = itemTabs[j];
	
			                if (itemTab == this)
			                {
			                    item.func_150895_a(item, this, list);
			                }
			            }
			        }		
					
					if (this.func_111225_m() != null)
					{
						this.func_92116_a(list, this.func_111225_m());
					}
				}
		    }
		};
		

		public static CreativeTabs sumBlocksTab = new CreativeTabs("sumBlocks") {
			@Override
			public Item func_78016_d() {
				if (LegendsPacks.superheroes) {
					return Item.func_150898_a(RegisterBlocksSuperHeroes.powerUnit);
				} else {
					return RegisterItems.token;
				}
			}
		};
		
		public static CreativeTabs sumBatgadgetsTab = new CreativeTabs("sumBatgadgets") {
			@Override
			public Item func_78016_d() {
				if (LegendsPacks.superheroes) {
					return RegisterItemsSuperHeroes.batarang;
				} else {
					return RegisterItems.token;
				}
			}
		};
		
		public static CreativeTabs sumWeaponsTab = new CreativeTabs("sumWeapons") {
			@Override
			public Item func_78016_d() {
				if (LegendsPacks.superheroes) {
					return RegisterItemsSuperHeroes.mjolnir;					
				} else {
					return RegisterItems.token;
				}
			}
		};
		
		public static CreativeTabs sumItemsTab = new CreativeTabs("sumItems") {
			@Override
			public Item func_78016_d() {
					// Returns blackIronIngot whether or not the superheroes flag is set.
					return RegisterItems.blackIronIngot;
			}
		};

}
