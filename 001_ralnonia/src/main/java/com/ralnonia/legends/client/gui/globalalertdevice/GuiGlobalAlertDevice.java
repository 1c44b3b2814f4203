/*
 * Client screen for choosing and starting a boss battle from four categories shown as tabs. The
 * constructor copies each category list from BossManager and sorts it by display name.
 * Initialization builds one scrolling list widget per category plus seven buttons. gamemode picks
 * which list is drawn, and description switches between that list and the selected mission's text.
 * The list widgets call selectMission and missionSelected with a type string, and Start closes the
 * screen and starts the mission unless the player is in a mech.
 */
package com.ralnonia.legends.client.gui.globalalertdevice;

import com.ralnonia.legends.bossbattles.BossBattle;
import com.ralnonia.legends.bossbattles.BossManager;
import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.SuitCheckerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiGlobalAlertDevice extends GuiScreen {
	/**
	 * Static and written by every constructor, so all instances use the player from the most
	 * recent construction.
	 */
	private static EntityPlayer player;
	
	
    static final ResourceLocation texture = new ResourceLocation("legends:textures/gui/global_alert_device.png");


    /**
     * The selected battle, or null; one field shared by all categories, so changing tab keeps the
     * previous selection.
     */
    public BossBattle mission;
    /**
     * When true, the current list is hidden and the selected mission's description is drawn
     * instead.
     */
    public boolean description;
    /**
     * 0 to 3 pick the superheroes, starwars, kaiju and horror lists; set by buttons 3 to 6 and
     * reset to 0 on each initialization.
     */
    public int gamemode;
	
	
	
	
	// Superheroes   
    private GuiBossBattlesSuperheroesList bossBattlesSuperheroesList;
	private List<BossBattle> bossBattlesSuperheroes;
	// Star Wars 
    private GuiBossBattlesStarWarsList bossBattlesStarWarsList;
	private List<BossBattle> bossBattlesStarWars;
	// Kaiju 
    private GuiBossBattlesKaijuList bossBattlesKaijuList;
	private List<BossBattle> bossBattlesKaiju;
	// Horror 
    private GuiBossBattlesHorrorList bossBattlesHorrorList;
	private List<BossBattle> bossBattlesHorror;
	   
    public static GuiButton startButton;
    public static GuiButton descriptionButton;
    public static GuiButton backButton;
    public static GuiButton superheroesButton;
    public static GuiButton starwarsButton;
    public static GuiButton kaijuButton;
    public static GuiButton horrorButton;
	
	
	
    public GuiGlobalAlertDevice(EntityPlayer playerMP) {
        player = playerMP;

    	this.bossBattlesSuperheroes = new ArrayList<BossBattle>(BossManager.getSuperheroesBossBattles());
        // The raw Comparator casts each element to BossBattle and orders by display name with
        // case-sensitive String.compareTo; the other three lists below are sorted the same way.
        Collections.sort(this.bossBattlesSuperheroes, new Comparator(){
            public int compare(ItemStack arg0, ItemStack arg1) {
            	return arg0.func_82833_r().compareTo(arg1.func_82833_r());
            }

            public int compare(Object arg0, Object arg1) {
            	return ((BossBattle)arg0).getDisplayName().compareTo(((BossBattle)arg1).getDisplayName());
            }
          
        });
        
        this.bossBattlesStarWars = new ArrayList<BossBattle>(BossManager.getStarWarsBossBattles());
        Collections.sort(this.bossBattlesStarWars, new Comparator() {
            public int compare(ItemStack arg0, ItemStack arg1) {
            	return arg0.func_82833_r().compareTo(arg1.func_82833_r());
            }

            public int compare(Object arg0, Object arg1) {
            	return ((BossBattle)arg0).getDisplayName().compareTo(((BossBattle)arg1).getDisplayName());
            }	  
        });
        
        this.bossBattlesKaiju = new ArrayList<BossBattle>(BossManager.getKaijuBossBattles());
        Collections.sort(this.bossBattlesKaiju, new Comparator() {
            public int compare(ItemStack arg0, ItemStack arg1) {
            	return arg0.func_82833_r().compareTo(arg1.func_82833_r());
            }

            public int compare(Object arg0, Object arg1) {
            	return ((BossBattle)arg0).getDisplayName().compareTo(((BossBattle)arg1).getDisplayName());
            }	  
        });
        
        this.bossBattlesHorror = new ArrayList<BossBattle>(BossManager.getHorrorBossBattles());
        Collections.sort(this.bossBattlesHorror, new Comparator() {
            public int compare(ItemStack arg0, ItemStack arg1) {
            	return arg0.func_82833_r().compareTo(arg1.func_82833_r());
            }

            public int compare(Object arg0, Object arg1) {
            	return ((BossBattle)arg0).getDisplayName().compareTo(((BossBattle)arg1).getDisplayName());
            }	  
        });
    }

    public void func_73866_w_()
    {
        super.func_73866_w_();
        int bookXBegin = (this.field_146294_l - 192) / 2;
        // Each run of this method resets the view to the first category with the list showing,
        // whatever was open before.
        this.description = false;
        this.gamemode = 0;
        
        // All four lists are built up front with the same size and font, so changing tab only
        // changes which one drawGuiContainerBackgroundLayer draws.
        this.bossBattlesSuperheroesList = new GuiBossBattlesSuperheroesList(this, this.bossBattlesSuperheroes, this.field_146295_m - 10, 174, this.field_146289_q);
        this.bossBattlesStarWarsList = new GuiBossBattlesStarWarsList(this, this.bossBattlesStarWars, this.field_146295_m - 10, 174, this.field_146289_q);
        this.bossBattlesKaijuList = new GuiBossBattlesKaijuList(this, this.bossBattlesKaiju, this.field_146295_m - 10, 174, this.field_146289_q);
        this.bossBattlesHorrorList = new GuiBossBattlesHorrorList(this, this.bossBattlesHorror, this.field_146295_m - 10, 174, this.field_146289_q);
        
        startButton = new GuiLegendsButton(0, this.field_146294_l / 2 + 9 + 50, 222, new ResourceLocation("legends:textures/gui/button_17.png"), 30, 17, "Start");
        // Description and Back share one position; only one of them is visible at a time, and Back
        // starts hidden.
        descriptionButton = new GuiLegendsButton(1, this.field_146294_l / 2 - 139 + 50, 222, new ResourceLocation("legends:textures/gui/button_17.png"), 60, 17, "Description");
        backButton = new GuiLegendsButton(2, this.field_146294_l / 2 - 139 + 50, 222, new ResourceLocation("legends:textures/gui/button_17.png"), 60, 17, "Back");
        
        // Tab x positions step by 51; on a screen 400 wide they land at 98, 149, 200 and 251.
        superheroesButton = new GuiLegendsButton(3, this.field_146294_l / 2 - 155 + 3 + 50, 21, new ResourceLocation("legends:textures/gui/button_19.png"), 52, 19, "Missions");
        starwarsButton = new GuiLegendsButton(4, this.field_146294_l / 2 - 104 + 3 + 50, 21, new ResourceLocation("legends:textures/gui/button_19.png"), 52, 19, "Galactic");
        kaijuButton = new GuiLegendsButton(5, this.field_146294_l / 2 - 53 + 3 + 50, 21, new ResourceLocation("legends:textures/gui/button_19.png"), 52, 19, "Hunts");
        horrorButton = new GuiLegendsButton(6, this.field_146294_l / 2 - 2 + 3 + 50, 21, new ResourceLocation("legends:textures/gui/button_19.png"), 52, 19, "Pursuit");


        this.field_146292_n.add(startButton);
        this.field_146292_n.add(descriptionButton);
        this.field_146292_n.add(backButton);
        
        this.field_146292_n.add(superheroesButton);
        this.field_146292_n.add(starwarsButton);
        this.field_146292_n.add(kaijuButton);
        this.field_146292_n.add(horrorButton);
        
        backButton.field_146125_m = false;
    }

    public FontRenderer getFontRenderer()
    {
        return this.field_146289_q;
    }

    /**
     * Matches by reference against the list for the given type; returns false when nothing is
     * selected or the type is not one of the four strings. index must be valid for that type's
     * list.
     */
    public boolean missionSelected(int index, String type)
    {
    	
        if(this.mission != null) {
        	
        if (type.equals("superheroes")) {
            return this.bossBattlesSuperheroes.get(index) == this.mission;
        }
        else if (type.equals("starwars")) {
        	return this.bossBattlesStarWars.get(index) == this.mission;
        }
        else if (type.equals("kaiju")) {
        	return this.bossBattlesKaiju.get(index) == this.mission;
        }
        else if (type.equals("horror")) {
        	return this.bossBattlesHorror.get(index) == this.mission;
        }
        
        else {
        	return false;
        }}
        else {
        	return false;
        }
    }

    
    // Select a mission
    public void selectMission(int index, String type) {
        BossBattle prevMission = this.mission;

        if (index >= 0) {
    	 if (type.equals("superheroes")) {
    		 if (index < this.bossBattlesSuperheroes.size())
    		 this.mission = this.bossBattlesSuperheroes.get(index);
    	 }
    	 else if (type.equals("starwars")) {
    		 if (index < this.bossBattlesStarWars.size())
    		 this.mission = this.bossBattlesStarWars.get(index);
    	 }
    	 else if (type.equals("kaiju")) {
    		 if (index < this.bossBattlesKaiju.size())
    		 this.mission = this.bossBattlesKaiju.get(index);
    	 }
    	 else if (type.equals("horror")) {
    		 if (index < this.bossBattlesHorror.size())
    		 this.mission = this.bossBattlesHorror.get(index);
    	 }
    	else {
    		this.mission = null;
    	}
        }
        else {
        	this.mission = null;
        }
	
    }

    protected void func_146284_a(GuiButton button) {
    	
    	// The screen is closed whether or not a mission starts; the start is skipped when nothing
    	// is selected or SuitCheckerHelper reports the player in a mech.
    	if(button.field_146127_k == 0) {
    		player.func_71053_j();
    		if (this.mission != null && !SuitCheckerHelper.isInMech(player)) {
    		this.mission.start(player);
    		} 
    	} else if(button.field_146127_k == 1) {
    		
    		if (this.mission != null) {
    			// The Description and Back visibility swap is not done here but on the next draw
    			// in drawGuiContainerForegroundLayer.
    			this.description = true;
    		}
    	} else if(button.field_146127_k == 2) {
    		this.description = false;
    		descriptionButton.field_146125_m = true;
    		backButton.field_146125_m = false;
    	} else if(button.field_146127_k == 3) {
    		// Each tab button sets its gamemode, leaves description mode and restores the
    		// Description button in place of Back.
    		this.gamemode = 0;
    		this.description = false;
    		descriptionButton.field_146125_m = true;
    		backButton.field_146125_m = false;
    	} else if(button.field_146127_k == 4) {
    		this.gamemode = 1;
    		this.description = false;
    		descriptionButton.field_146125_m = true;
    		backButton.field_146125_m = false;
    	} else if(button.field_146127_k == 5) {
    		this.gamemode = 2;
    		this.description = false;
    		descriptionButton.field_146125_m = true;
    		backButton.field_146125_m = false;
    	} else if(button.field_146127_k == 6) {
    		this.gamemode = 3;
    		this.description = false;
    		descriptionButton.field_146125_m = true;
    		backButton.field_146125_m = false;
    	}
    }

    public void func_73863_a(int mouseX, int mouseY, float renderPartials)
    {
        // Centres the 256-wide texture horizontally; on a screen 400 wide it starts at x = 72, at
        // a fixed y of 3.
        int bookXStart = (this.field_146294_l - 256) / 2;

        this.field_146297_k.field_71446_o.func_110577_a(texture);
        this.func_73729_b(bookXStart, 3, 0, 0, 256, 250);

        String s = "Global Alert Device";
        // The title is centred on the width of s without the colour prefix added in front of it.
        this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + s, this.field_146294_l / 2 - this.field_146289_q.func_78256_a(s) / 2, 10, 4210752);
        
        // Order matters: description text and the list are drawn over the background texture, and
        // the super call draws the buttons last, on top of both.
        this.drawGuiContainerForegroundLayer(mouseX, mouseY);
        
        this.drawGuiContainerBackgroundLayer(renderPartials, mouseX, mouseY);
        
        super.func_73863_a(mouseX, mouseY, renderPartials);
    }

    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
    	
    	
    	if (this.description)
    	{
    		this.field_146289_q.func_78279_b(mission.getDescription(), this.field_146294_l / 2 - 87, 54, 170, -1);
            // The guard makes the swap run once on the first frame of description mode, so later
            // frames leave the buttons alone.
            if (!backButton.field_146125_m)
            {
                descriptionButton.field_146125_m = false;
                backButton.field_146125_m = true;
            }
        }
    }

    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    	// A gamemode outside 0 to 3 draws no list at all.
    	if (!this.description) {
    		if (this.gamemode == 0) {
    	this.bossBattlesSuperheroesList.drawScreen(mouseX, mouseY, partialTicks);
    	}
    	else if (this.gamemode == 1) {
    		this.bossBattlesStarWarsList.drawScreen(mouseX, mouseY, partialTicks);
    	}
    	else if (this.gamemode == 2) {
    		this.bossBattlesKaijuList.drawScreen(mouseX, mouseY, partialTicks);
    	}
    	else if (this.gamemode == 3) {
    		this.bossBattlesHorrorList.drawScreen(mouseX, mouseY, partialTicks);
    	}
    	}
    
    }

    
    public boolean func_73868_f()
    {
        return false;
    }

    protected void func_73869_a(char typedChar, int keyCode) {
    	
        char l = Character.toLowerCase(typedChar);

        // Only keyCode 1, the LWJGL escape key code, is handled, closing the screen by showing
        // null; because super is not called, no other key does anything.
        if (keyCode == 1)
        {
            this.field_146297_k.func_147108_a((GuiScreen)null);
        }
    }
    
}
