/*
 * Defines the mod's creative inventory tabs as static anonymous CreativeTabs subclasses, each
 * created when the class loads. Each tab's func_78016_d returns an item from this mod's registries
 * when LegendsPacks.superheroes is true, and a Legends core item otherwise. The Iron Man tab also
 * overrides func_78018_a to fill its list itself.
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

public class SuperHeroesCreativeTabs 
{
	public static CreativeTabs suitsDCTab = new CreativeTabs("suitsDC"){
		@Override
		public Item func_78016_d(){
			if (LegendsPacks.superheroes)
			{
				return RegisterItemsSuperHeroes.DCLogo;
				
			}
			else
			{
				return RegisterItems.token;
			}
		}
   };  
   public static CreativeTabs suitsMarvelTab = new CreativeTabs("suitsMarvel"){
		@Override
		public Item func_78016_d(){
			if (LegendsPacks.superheroes)
			{
				return RegisterItemsSuperHeroes.MarvelLogo;
			}
			else
			{
				return RegisterItems.token;
			}
		}
   };  
   public static CreativeTabs suitsIronManTab = new CreativeTabs("suitsIronMan"){
		@Override
		public Item func_78016_d(){
			if (LegendsPacks.superheroes)
			{
				return RegisterItemsSuperHeroes.miniArcReactor;
			}
			else
			{
				return RegisterItems.token;
			}
		}
		
		 // Lists the Mark 1 pieces first, then every other item in this tab
		 @SuppressWarnings("unchecked")
		 public void func_78018_a(List list){
			 // When superheroes is false the list is left untouched, so this tab contributes no
			 // entries.
			 if (LegendsPacks.superheroes)
			 {
				 Mark1.ironManHelmet.func_150895_a(Mark1.ironManHelmet, this, list);
		    	 Mark1.ironManChest.func_150895_a(Mark1.ironManChest, this, list);
		    	 Mark1.ironManLegs.func_150895_a(Mark1.ironManLegs, this, list);
		    	 Mark1.ironManBoots.func_150895_a(Mark1.ironManBoots, this, list);
				 
			        // Walks every entry of Item.field_150901_e and skips nulls. An item is added
			        // once for each time this tab appears in its getCreativeTabs array.
			        for (final Iterator<Object> iterator = Item.field_150901_e.iterator(); iterator.hasNext();){
			            final Item item = (Item)iterator.next();
			            if (item == null){
			                continue;
			            }
			            for (final CreativeTabs creativeTabs : item.getCreativeTabs()){
			                if (creativeTabs == this){
			                    item.func_150895_a(item, this, list);
			                }
			            }
			        }
			        // func_92116_a is only called when func_111225_m returns a non-null value.
			        if (this.func_111225_m() != null){
			            this.func_92116_a(list, this.func_111225_m());
			        }
			 }
	        }
   };
   public static CreativeTabs sumBlocksTab = new CreativeTabs("sumBlocks"){
		@Override
		public Item func_78016_d(){
			if (LegendsPacks.superheroes)
			{
				return Item.func_150898_a(RegisterBlocksSuperHeroes.powerUnit);
			}
			else
			{
				return RegisterItems.token;
			}
		}
   };
   
   public static CreativeTabs sumBatgadgetsTab = new CreativeTabs("sumBatgadgets"){
		@Override
		public Item func_78016_d(){
			if (LegendsPacks.superheroes)
			{
				return RegisterItemsSuperHeroes.batarang;
			}
			else
			{
				return RegisterItems.token;
			}
		}
   };
   public static CreativeTabs sumWeaponsTab = new CreativeTabs("sumWeapons"){
		@Override
		public Item func_78016_d(){
			if (LegendsPacks.superheroes)
			{
				return RegisterItemsSuperHeroes.mjolnir;
			}
			else
			{
				// Unlike the other tabs, the weapons tab falls back to blackIronIngot rather than
				// token.
				return RegisterItems.blackIronIngot;
			}
		}
   };   
   public static CreativeTabs sumItemsTab = new CreativeTabs("sumItems"){
		@Override
		public Item func_78016_d(){
			
			// The items tab ignores LegendsPacks.superheroes and always returns blackIronIngot.
			return RegisterItems.blackIronIngot;
			
		}
   };
   
}
