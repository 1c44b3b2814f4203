/*
 * Renders a full-screen holographic control console for a monitor block and routes its mouse and
 * key input. The console starts as an orbit of six module bubbles around a central hub. Clicking a
 * bubble morphs it, over a time-based animation, into a full panel. That panel draws one of six
 * module views from three sources: the sentry and display lists given to the constructor, an
 * opponent archive polled from CompanionDirector, and the local player's state. The shared fields
 * activeModule, closingModule and transitionStartedAt decide which view is drawn and how far the
 * morph has run. The frame fields must be set by the sizing override before any render or click
 * arrives. The click handlers recompute the same layout numbers as the renderers, and two buttons
 * send server packets.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.client.systems.companion.CompanionDirector;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenStarkMonitorsScreen;
import com.ralnonia.legends.superheroes.network.server.ServerPacketAccessArmorDisplay;
import com.ralnonia.legends.superheroes.network.server.ServerPacketStarkSystemsAction;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class StarkMonitorsScreen extends Screen{

    private static final int CYAN=-11147009;
    private static final int BLUE=-9594625;
    private static final int VIOLET=-5927681;
    private static final int GREEN=-9833808;
    private static final int AMBER=-13976;
    private static final int RED=-39330;
    private static final int BRIGHT=-1442561;
    private static final int MUTED=-8145728;
    private static final int GLASS=-670423504;
    /**
     * Length in milliseconds of both the open morph and the collapse; moduleTransition divides
     * wall-clock elapsed time by it, so the animation speed does not depend on frame rate or tick
     * rate.
     */
    private static final long MODULE_TRANSITION_MS=190L;

    /**
     * The declaration order matters: each constant's ordinal is stored in activeModule, indexes
     * the scroll array, and fixes the bubble's angle in orbitPoint. listClick also compares
     * activeModule against NETWORK, THREATS and FACILITY by ordinal.
     */
    private enum Module{
        NETWORK("Armor","Network","Connected suit and display telemetry",CYAN),
        DIAGNOSTICS("Suit","Diagnostics","Live host and systems telemetry",BLUE),
        THREATS("Threat","Archive","Learned opponent intelligence",VIOLET),
        MISSION("Mission","Planning","Terrain and operation staging",CYAN),
        FACILITY("Facility","Systems","Displays, security, and automation",GREEN),
        RESEARCH("Research","Lab","Blueprints and future projects",BLUE);

        private final String lineOne;
        private final String lineTwo;
        private final String description;
        private final int accent;

        Module(final String lineOne,final String lineTwo,final String description,final int accent){
            this.lineOne=lineOne;
            this.lineTwo=lineTwo;
            this.description=description;
            this.accent=accent;
        }

        /**
         * Joins the two bubble lines with a space. The result is the header subtitle and the
         * module title in the expanded panel.
         */
        private String label(){
            return this.lineOne+" "+this.lineTwo;
        }
    }

    private final BlockPos monitorPos;
    private final List<ClientPacketOpenStarkMonitorsScreen.SentryEntry> sentries;
    private final List<ClientPacketOpenStarkMonitorsScreen.DisplayEntry> displays;
    /**
     * Holds one vertical scroll offset per module, indexed by ordinal. Collapsing a module keeps
     * its entry, so reopening that module restores the old position. The entry is clamped both
     * when rendering and when scrolling.
     */
    private final int[] scroll=new int[Module.values().length];
    /**
     * Starts empty so the threat views can read it before the first refresh. It is replaced in the
     * sizing override and every 40 ticks afterwards.
     */
    private List<CompanionDirector.OpponentArchiveEntry> opponents=List.of();
    /**
     * Set to -1 while the orbit is shown, otherwise to a Module ordinal. During a collapse it
     * keeps the ordinal until the transition reaches zero in the render method.
     */
    private int activeModule=-1;
    /**
     * These three selection indices are written only from rows that exist at click time. The
     * renderers still clamp them when reading, because the archive list can shrink after a
     * refresh.
     */
    private int selectedSentry;
    private int selectedOpponent;
    private int selectedDisplay;
    /**
     * Counts screen ticks and drives the pulsing rings, rotating nodes, scan lines and grid drift.
     * Each of these adds partialTick to smooth motion between ticks.
     */
    private int tick;
    /**
     * Horizontal translation of the expanded panel while it is dragged sideways. It is limited to
     * plus or minus frameWidth, and is reset to zero on release, on collapse and when a module
     * opens.
     */
    private float swipeOffset;
    private boolean swiping;
    private double swipeStartX;
    /**
     * Millisecond timestamp used by moduleTransition. beginCollapse back-dates it so a reversal
     * continues from the current progress instead of jumping.
     */
    private long transitionStartedAt;
    private boolean closingModule;
    private int transitionOriginX;
    private int transitionOriginY;
    /**
     * The centre and radius of the bubble the morph grows from. 42 is only a default; the first
     * bubble click overwrites it with the enlarged hit radius.
     */
    private int transitionOriginRadius=42;
    /**
     * Pan offset of the orbit view, clamped to ±120 horizontally and ±70 vertically by the drag
     * handler. It moves the orbit centre and also shifts the background grid by 18 percent for
     * parallax.
     */
    private float workspaceOffsetX;
    private float workspaceOffsetY;
    private boolean draggingWorkspace;
    private double workspaceDragX;
    private double workspaceDragY;

    /**
     * Recomputed by the sizing override whenever the screen is laid out. Every panel, hit box and
     * clip region is placed relative to these four values.
     */
    private int frameX;
    private int frameY;
    private int frameWidth;
    private int frameHeight;

    public StarkMonitorsScreen(final BlockPos monitorPos,
            final List<ClientPacketOpenStarkMonitorsScreen.SentryEntry> sentries,
            final List<ClientPacketOpenStarkMonitorsScreen.DisplayEntry> displays){
        super(Component.m_237113_("Stark Industries systems"));
        this.monitorPos=monitorPos;
        // Both lists are copied into new ArrayLists, so this screen keeps its own list objects for
        // the lifetime of the screen. It never receives updated sentry or display data after
        // opening.
        this.sentries=new ArrayList<ClientPacketOpenStarkMonitorsScreen.SentryEntry>(sentries);
        this.displays=new ArrayList<ClientPacketOpenStarkMonitorsScreen.DisplayEntry>(displays);
    }

    @Override
    protected void m_7856_(){
        // Uses the screen width minus 24 but no less than 420, and then caps the result at the
        // width minus 8 (and at 1120). For a screen 854 wide this gives max(420,830)=830, capped
        // by min(1120,846), so 830. For a screen 400 wide the floor gives 420, but the cap
        // min(1120,392) wins and yields 392, so the frame never spills off a narrow screen. The
        // height follows the same rule with 330 and 650.
        this.frameWidth=Math.min(Math.max(420,this.f_96543_-24),Math.min(1120,this.f_96543_-8));
        this.frameHeight=Math.min(Math.max(330,this.f_96544_-24),Math.min(650,this.f_96544_-8));
        // Centres the frame; integer division can leave the extra pixel on the right or bottom.
        this.frameX=(this.f_96543_-this.frameWidth)/2;
        this.frameY=(this.f_96544_-this.frameHeight)/2;
        this.opponents=CompanionDirector.getInstance().getOpponentArchive();
    }

    @Override
    public void m_86600_(){
        this.tick++;
        // Polls the archive every 40 ticks, so new combat records appear while the screen is open.
        // The threat list can therefore grow or shrink between frames.
        if(this.tick % 40==0) this.opponents=CompanionDirector.getInstance().getOpponentArchive();
    }

    @Override
    public void m_88315_(final GuiGraphics g,final int mouseX,final int mouseY,final float partialTick){
        // Draws the background before anything else so the later layers sit on top. The transition
        // is sampled once per frame and passed down, so every part of the expanded panel uses the
        // same progress value.
        environment(g,partialTick);
        final float transition=moduleTransition();
        // Ends a collapse once its progress reaches zero. This runs before the header and body are
        // chosen, so the orbit view is drawn in that same frame and no empty frame appears.
        if(this.activeModule>=0&&this.closingModule&&transition<=0.0F){
            this.activeModule=-1;
            this.closingModule=false;
            this.swipeOffset=0.0F;
        }
        header(g,mouseX,mouseY,partialTick);
        if(this.activeModule<0) orbit(g,mouseX,mouseY,partialTick);
        else expanded(g,mouseX,mouseY,partialTick,transition);
        footer(g);
    }

    private void environment(final GuiGraphics g,final float partialTick){
        g.m_280024_(0,0,this.f_96543_,this.f_96544_,-16709877,-16377565);
        // Moves the grid 0.3 pixels per tick and wraps the offset modulo the 30-pixel spacing; at
        // tick 100 the drift is 30 % 30 = 0. The parallax terms use the same modulus, so the
        // pattern looks continuous while the offsets stay small.
        final int drift=Mth.m_14143_((this.tick+partialTick)*0.3F)%30;
        final int parallaxX=Mth.m_14143_(this.workspaceOffsetX*0.18F)%30;
        final int parallaxY=Mth.m_14143_(this.workspaceOffsetY*0.18F)%30;
        // Starting one spacing before the computed offset keeps the left edge covered when the
        // offset shifts lines to the right.
        for(int x=-drift+parallaxX-30;x<this.f_96543_;x+=30) g.m_280315_(x,0,this.f_96544_,354322328);
        for(int y=drift+parallaxY-30;y<this.f_96544_;y+=30) g.m_280656_(0,this.f_96543_,y,303990680);
        // Draws faint one-pixel scan lines every 6 pixels. Their phase advances by one every two
        // ticks, so they appear to crawl downward.
        for(int y=(this.tick/2)%6;y<this.f_96544_;y+=6) g.m_280509_(0,y,this.f_96543_,y+1,83943423);
        // Draws two thin glow bars just outside the left and right frame edges, inset 11 pixels
        // from the top and bottom.
        g.m_280509_(this.frameX-4,this.frameY+11,this.frameX-2,this.frameY+this.frameHeight-11,-2141853441);
        g.m_280509_(this.frameX+this.frameWidth+2,this.frameY+11,this.frameX+this.frameWidth+4,this.frameY+this.frameHeight-11,-2140301057);
    }

    private void header(final GuiGraphics g,final int mouseX,final int mouseY,final float partialTick){
        chamfer(g,this.frameX,this.frameY,this.frameWidth,52,10,-284746457);
        g.m_280024_(this.frameX+11,this.frameY+4,this.frameX+this.frameWidth-11,this.frameY+49,1611752310,370228822);
        bracket(g,this.frameX,this.frameY,this.frameWidth,52,CYAN);

        final int cx=this.frameX+28;
        final int cy=this.frameY+26;
        // The outer emblem ring pulses its radius between roughly 13 and 17 pixels as a sine of
        // time. The pulse rate differs from the orbit ring's, so the two do not move in step.
        ring(g,cx,cy,15+Mth.m_14143_(Mth.m_14031_((this.tick+partialTick)*0.13F)*2.0F),28,-1437210369);
        ring(g,cx,cy,9,20,CYAN);
        circle(g,cx,cy,3,BRIGHT);

        g.m_280056_(this.f_96547_,"Stark Industries",this.frameX+52,this.frameY+10,BRIGHT,false);
        // Shows the active module's label even while it collapses, because activeModule is cleared
        // only when the collapse ends.
        g.m_280056_(this.f_96547_,this.activeModule<0?"Systems workspace":Module.values()[this.activeModule].label(),this.frameX+52,this.frameY+28,CYAN,false);

        // Anchors the power badge 198 pixels from the right edge. The monitor coordinates are
        // placed 128 pixels further left, and they only appear when the frame is wider than 650 so
        // they do not overlap the title.
        final int powerX=this.frameX+this.frameWidth-198;
        if(this.frameWidth>650){
            g.m_280056_(this.f_96547_,"Monitor node",powerX-128,this.frameY+10,MUTED,false);
            g.m_280056_(this.f_96547_,this.monitorPos.m_123341_()+", "+this.monitorPos.m_123342_()+", "+this.monitorPos.m_123343_(),powerX-128,this.frameY+28,BRIGHT,false);
        }
        g.m_280509_(powerX,this.frameY+9,powerX+155,this.frameY+43,1427258421);
        g.m_280509_(powerX,this.frameY+9,powerX+4,this.frameY+43,GREEN);
        g.m_280056_(this.f_96547_,"Power online",powerX+13,this.frameY+21,GREEN,false);

        final int closeX=this.frameX+this.frameWidth-24;
        // This 15 by 15 box at closeX must match the hit test in the mouse-press handler, or the
        // hover highlight and the clickable area will disagree.
        if(inside(mouseX,mouseY,closeX,this.frameY+8,15,15)) circle(g,closeX+7,this.frameY+15,10,1442801246);
        g.m_280137_(this.f_96547_,"×",closeX+7,this.frameY+11,RED);
    }

    private void orbit(final GuiGraphics g,final int mouseX,final int mouseY,final float partialTick){
        final int top=this.frameY+61;
        final int bottom=this.frameY+this.frameHeight-35;
        // These layout formulas are repeated in the mouse-press handler to locate bubbles; a
        // change here must be copied there, or clicks will miss the drawn bubbles.
        final int cx=this.frameX+this.frameWidth/2+Math.round(this.workspaceOffsetX);
        final int cy=(top+bottom)/2+Math.round(this.workspaceOffsetY);
        // Example with frameWidth 830 and frameHeight 600: orbitX = 830*31/100 = 257 (inside
        // 145..390), and the vertical span is 600-35-61 = 504. That gives orbitY = 504*34/100 =
        // 171 (inside 94..185), and the bubble radius is 504/9 = 56, clamped down to 48.
        final int orbitX=Math.min(390,Math.max(145,this.frameWidth*31/100));
        final int orbitY=Math.min(185,Math.max(94,(bottom-top)*34/100));
        final int radius=Mth.m_14045_((bottom-top)/9,34,48);

        ring(g,cx,cy,74,52,1616242943);
        ring(g,cx,cy,50+Mth.m_14143_(Mth.m_14031_((this.tick+partialTick)*0.08F)*3.0F),44,-1720870657);
        circle(g,cx,cy,31,-1307955141);
        ring(g,cx,cy,31,34,CYAN);
        g.m_280137_(this.f_96547_,"J.A.R.V.I.S.",cx,cy-7,BRIGHT);
        g.m_280137_(this.f_96547_,"Select a system",cx,cy+8,MUTED);

        for(int i=0;i<Module.values().length;i++){
            final Module module=Module.values()[i];
            final int[] point=orbitPoint(i,cx,cy,orbitX,orbitY);
            // Hover uses the true circular distance at the base radius. The click handler tests a
            // radius 6 larger, which matches the enlarged bubble drawn while hovered.
            final boolean hover=distanceSquared(mouseX,mouseY,point[0],point[1])<=radius*radius;
            final int r=radius+(hover?6:0);
            // Each spoke from the hub to a bubble is dimmed to 62 percent of the accent colour and
            // mostly transparent. It brightens on hover so the hovered system stands out.
            line(g,cx,cy,point[0],point[1],scaled(module.accent,hover?0.92F:0.62F,hover?205:95));
            if(hover) circle(g,point[0],point[1],r+8,scaled(module.accent,0.55F,54));
            circle(g,point[0],point[1],r,hover?scaled(module.accent,0.48F,225):-1039521484);
            ring(g,point[0],point[1],r,38,hover?BRIGHT:module.accent);
            ring(g,point[0],point[1],Math.max(9,r-8),34,scaled(module.accent,1.0F,hover?230:105));
            g.m_280137_(this.f_96547_,module.lineOne,point[0],point[1]-13,hover?BRIGHT:module.accent);
            g.m_280137_(this.f_96547_,module.lineTwo,point[0],point[1]-1,hover?BRIGHT:module.accent);
            g.m_280137_(this.f_96547_,moduleStatus(module),point[0],point[1]+15,hover?BRIGHT:MUTED);
        }

        g.m_280137_(this.f_96547_,this.draggingWorkspace?"Moving holographic workspace":"Drag empty space to reposition the workspace",this.frameX+this.frameWidth/2,bottom-10,this.draggingWorkspace?CYAN:MUTED);
    }

    /**
     * Draws the morph from bubble to panel first, then the module body. The body is translated by
     * the swipe offset, clipped to a region that grows with the reveal, and offset by the module's
     * scroll.
     */
    private void expanded(final GuiGraphics g,final int mouseX,final int mouseY,final float partialTick,final float transition){
        final Module module=Module.values()[this.activeModule];
        final int moduleY=this.frameY+61;
        final int bodyY=moduleY+55;
        final int bottom=this.frameY+this.frameHeight-35;
        final int bodyH=Math.max(1,bottom-bodyY);
        final int bodyX=this.frameX+12;
        final int bodyW=this.frameWidth-24;
        // The scroll is clamped every frame because the content height can drop while a module is
        // open. For example, a refreshed opponent archive with fewer entries would otherwise leave
        // the view scrolled past its end.
        final int contentH=contentHeight(module,bodyH);
        this.scroll[this.activeModule]=Mth.m_14045_(this.scroll[this.activeModule],0,Math.max(0,contentH-bodyH));

        // Cubic ease-out from the orbit bubble to the full module panel
        final float eased=1.0F-(1.0F-transition)*(1.0F-transition)*(1.0F-transition);
        final int fullX=this.frameX+8;
        final int fullY=moduleY;
        final int fullW=this.frameWidth-16;
        final int fullH=bottom-moduleY;
        // The morph starts from the bubble's square bounding box, with a side of twice the radius,
        // and grows to the full panel rectangle fullX/fullY/fullW/fullH.
        final int sourceX=this.transitionOriginX-this.transitionOriginRadius;
        final int sourceY=this.transitionOriginY-this.transitionOriginRadius;
        final int sourceSize=this.transitionOriginRadius*2;

        // With eased at 0 the rectangle equals the bubble box, and at 1 it equals the full panel.
        // The cubic easing makes most of the growth happen early; at a transition of 0.5 the shape
        // is already 87.5 percent of the way.
        final int morphX=Math.round(Mth.m_14179_(eased,sourceX,fullX));
        final int morphY=Math.round(Mth.m_14179_(eased,sourceY,fullY));
        final int morphW=Math.max(2,Math.round(Mth.m_14179_(eased,sourceSize,fullW)));
        final int morphH=Math.max(2,Math.round(Mth.m_14179_(eased,sourceSize,fullH)));
        // The morph shell is drawn only below 0.58, its labels only below 0.30, and the real panel
        // only from 0.24 on. These windows overlap so the shell and the panel crossfade. At 0.4,
        // for example, the shell and icon show without text and the panel reveal is
        // (0.4-0.24)/0.76 ≈ 0.21.
        if(transition<0.58F){
            chamfer(g,morphX,morphY,morphW,morphH,Math.min(12,Math.max(3,morphH/6)),scaled(module.accent,0.30F+transition*0.25F,220));
            bracket(g,morphX,morphY,morphW,morphH,transition<0.25F?BRIGHT:module.accent);
            final int iconX=Math.round(Mth.m_14179_(eased,this.transitionOriginX,this.frameX+36));
            final int iconY=Math.round(Mth.m_14179_(eased,this.transitionOriginY,moduleY+24));
            final int iconR=Math.max(8,Math.round(Mth.m_14179_(eased,this.transitionOriginRadius-7,19.0F)));
            circle(g,iconX,iconY,iconR,scaled(module.accent,0.58F,230));
            ring(g,iconX,iconY,iconR,34,BRIGHT);
            if(transition<0.30F){
                g.m_280137_(this.f_96547_,module.lineOne,iconX,iconY-7,BRIGHT);
                g.m_280137_(this.f_96547_,module.lineTwo,iconX,iconY+5,BRIGHT);
            }
        }
        // Before 0.24 only the morph shell is visible, so the header, body and scrollbar are
        // skipped entirely.
        if(transition<0.24F) return;

        final float reveal=Mth.m_14036_((transition-0.24F)/0.76F,0.0F,1.0F);
        // Pushes a pose and shifts it by swipeOffset, so the header strip and body slide together
        // during a sideways drag. The matching pop comes after the clip region is released.
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(this.swipeOffset,0.0F,0.0F);
        chamfer(g,this.frameX+8,moduleY,this.frameWidth-16,48,9,-536203976);

        circle(g,this.frameX+36,moduleY+24,20,scaled(module.accent,0.50F,230));
        ring(g,this.frameX+36,moduleY+24,20,30,BRIGHT);
        ring(g,this.frameX+36,moduleY+24,11,24,scaled(module.accent,1.0F,140));
        g.m_280056_(this.f_96547_,module.label(),this.frameX+65,moduleY+10,BRIGHT,false);
        g.m_280056_(this.f_96547_,module.description,this.frameX+65,moduleY+28,module.accent,false);

        final int returnW=142;
        final int returnX=this.frameX+this.frameWidth-returnW-18;
        // Hover is tested with the mouse moved back by the swipe offset, so the highlight follows
        // the shifted button. Clicks need no such correction, because the offset is zero whenever
        // a press can start.
        final boolean hover=inside(mouseX-this.swipeOffset,mouseY,returnX,moduleY+10,returnW,28);
        chamfer(g,returnX,moduleY+10,returnW,28,8,hover?-1558489499:1745890872);
        g.m_280137_(this.f_96547_,"Collapse hologram",returnX+returnW/2,moduleY+20,hover?BRIGHT:MUTED);

        // The clip bottom grows from bodyY toward the full body height as reveal rises. Content
        // below it stays hidden, which makes the body unroll downward.
        final int revealBottom=bodyY+Mth.m_14143_(bodyH*reveal);
        g.m_280588_(bodyX,bodyY,bodyX+bodyW,revealBottom);
        // Scrolling moves the content's top edge up; each module view draws rows relative to this
        // y, and listClick computes the same y for its hit tests.
        final int y=bodyY-this.scroll[this.activeModule];
        final int adjustedMouseX=mouseX-Mth.m_14143_(this.swipeOffset);
        switch(module){
            case NETWORK -> network(g,adjustedMouseX,mouseY,bodyX,y,bodyW,contentH,partialTick);
            case DIAGNOSTICS -> diagnostics(g,bodyX,y,bodyW,contentH);
            case THREATS -> threats(g,adjustedMouseX,mouseY,bodyX,y,bodyW,contentH);
            case MISSION -> mission(g,bodyX,y,bodyW,contentH,partialTick);
            case FACILITY -> facility(g,adjustedMouseX,mouseY,bodyX,y,bodyW,contentH,partialTick);
            case RESEARCH -> research(g,bodyX,y,bodyW,contentH,partialTick);
        }
        g.m_280618_();
        g.m_280168_().m_85849_();
        // The scrollbar is drawn after the pose pop, so it does not slide with a swipe. It appears
        // only once the reveal is nearly complete.
        if(reveal>0.92F) scrollbar(g,bodyX+bodyW-5,bodyY,bodyH,contentH,this.scroll[this.activeModule],module.accent);
        // Draws a bright four-pixel bar at the reveal front while the body is still unrolling.
        if(reveal<1.0F) g.m_280509_(bodyX,revealBottom-2,bodyX+bodyW,revealBottom+2,-933893889);
    }

    /**
     * The left-column width formula, the row start at y+48, the 38-pixel row pitch and the
     * 33-pixel row height must stay in step with the NETWORK branch of listClick.
     */
    private void network(final GuiGraphics g,final int mouseX,final int mouseY,final int x,final int y,final int w,final int h,final float partialTick){
        final int leftW=Math.min(310,Math.max(210,w/3));
        final int rightX=x+leftW+10;
        final int rightW=w-leftW-10;
        panel(g,x,y,leftW,h-4,"Armor network",this.sentries.size()+" registered units",CYAN);
        panel(g,rightX,y,rightW,h-4,"Network topology",this.displays.size()+" local display nodes",BLUE);

        final int rowY=y+48;
        if(this.sentries.isEmpty()) empty(g,x+10,rowY,leftW-20,"No deployed armor signals");
        for(int i=0;i<this.sentries.size();i++){
            final ClientPacketOpenStarkMonitorsScreen.SentryEntry sentry=this.sentries.get(i);
            final int ry=rowY+i*38;
            final boolean hover=inside(mouseX,mouseY,x+8,ry,leftW-16,33);
            final boolean selected=i==this.selectedSentry;
            g.m_280509_(x+8,ry,x+leftW-8,ry+33,selected?-802721403:hover?-1742252700:1510879292);
            g.m_280509_(x+8,ry,x+(selected?13:11),ry+33,modeColor(sentry.mode()));
            if(selected) g.m_280656_(x+13,x+leftW-9,ry,scaled(CYAN,1.0F,215));
            g.m_280056_(this.f_96547_,fit(sentry.callsign(),leftW-78),x+17,ry+6,selected?BRIGHT:CYAN,false);
            g.m_280056_(this.f_96547_,fit(sentry.armorName(),leftW-78),x+17,ry+19,MUTED,false);
            // Local units show their rounded distance in metres, others show Remote. The text is
            // green for live local units, amber for live remote ones and muted when the unit is
            // not live.
            final String range=sentry.local()?Math.round(sentry.distance())+"m":"Remote";
            g.m_280056_(this.f_96547_,range,x+leftW-53,ry+12,sentry.live()?(sentry.local()?GREEN:AMBER):MUTED,false);
        }

        final int cx=rightX+rightW/2;
        final int cy=y+145;
        ring(g,cx,cy,75,52,1616242943);
        ring(g,cx,cy,52+Mth.m_14143_(Mth.m_14031_((this.tick+partialTick)*0.08F)*3.0F),44,-1435657985);
        ring(g,cx,cy,25,28,CYAN);
        // Clamps the selection into range before reading, so an index left over from a longer list
        // cannot go out of bounds.
        final ClientPacketOpenStarkMonitorsScreen.SentryEntry selectedUnit=this.sentries.isEmpty()?null:this.sentries.get(Mth.m_14045_(this.selectedSentry,0,this.sentries.size()-1));
        g.m_280137_(this.f_96547_,selectedUnit==null?"Stark mesh":fit(selectedUnit.callsign(),rightW-60),cx,cy-8,BRIGHT);
        if(selectedUnit!=null) g.m_280137_(this.f_96547_,fit(selectedUnit.armorName(),rightW-70),cx,cy+7,CYAN);
        // Draws between 3 and 10 orbiting nodes, one per sentry and display. The first
        // sentries.size() nodes are cyan and the rest green, and even and odd nodes use different
        // ellipse radii.
        final int nodes=Math.max(3,Math.min(10,this.sentries.size()+this.displays.size()));
        for(int i=0;i<nodes;i++){
            final double angle=(this.tick+partialTick)*0.025+(Math.PI*2*i/nodes);
            final int nx=cx+Mth.m_14143_((float)Math.cos(angle)*(95+(i%2)*18));
            final int ny=cy+Mth.m_14143_((float)Math.sin(angle)*(62+(i%2)*10));
            line(g,cx,cy,nx,ny,1347807487);
            circle(g,nx,ny,4,i<this.sentries.size()?CYAN:GREEN);
        }

        final int cardY=y+255;
        final int cardW=Math.max(80,(rightW-34)/2);
        // A maxHealth of zero or less, or no selection, gives 0 instead of a division by zero. For
        // example, 15 of 20 health gives 75, which is shown green because it is above 60.
        final int integrity=selectedUnit==null||selectedUnit.maxHealth()<=0.0F?0:Math.round(100.0F*selectedUnit.health()/selectedUnit.maxHealth());
        status(g,rightX+12,cardY,cardW,"Selected unit",selectedUnit==null?"No armor signal":selectedUnit.callsign(),selectedUnit==null?MUTED:CYAN);
        status(g,rightX+22+cardW,cardY,cardW,"Operating mode",selectedUnit==null?"Unavailable":sentryModeName(selectedUnit.mode()),selectedUnit==null?MUTED:modeColor(selectedUnit.mode()));
        // Integrity above 60 is green, above 25 amber, and anything else red, so exactly 25
        // percent is red.
        status(g,rightX+12,cardY+55,cardW,"Armor integrity",selectedUnit==null?"Unavailable":integrity+"%",selectedUnit==null?MUTED:(integrity>60?GREEN:(integrity>25?AMBER:RED)));
        status(g,rightX+22+cardW,cardY+55,cardW,"Deployment state",selectedUnit==null?"Unavailable":(selectedUnit.donningReady()?"Ready to don":"Deployed"),selectedUnit==null?MUTED:(selectedUnit.donningReady()?GREEN:AMBER));
        final String linkState=selectedUnit==null?"Select an armor signal to inspect it":(selectedUnit.live()?"LIVE TELEMETRY":"LAST KNOWN FIX")+" // "+selectedUnit.x()+", "+selectedUnit.y()+", "+selectedUnit.z()+" // "+prettyDimension(selectedUnit.dimension());
        g.m_280137_(this.f_96547_,fit(linkState,rightW-20),cx,y+372,selectedUnit==null?MUTED:(selectedUnit.live()?GREEN:AMBER));
        // The call button is drawn for any selected unit but is styled as enabled only when the
        // unit is local. listClick repeats the same local check and the same x, y+393 and size
        // before sending the call action.
        if(selectedUnit!=null){
            final int callW=Math.min(190,rightW-40);
            final int callX=cx-callW/2;
            final int callY=y+393;
            final boolean enabled=selectedUnit.local();
            final boolean hover=inside(mouseX,mouseY,callX,callY,callW,24);
            g.m_280509_(callX,callY,callX+callW,callY+24,enabled?(hover?-802392183:-1609018525):1882209088);
            g.m_280656_(callX,callX+callW,callY,enabled?CYAN:MUTED);
            g.m_280656_(callX,callX+callW,callY+23,enabled?CYAN:MUTED);
            g.m_280137_(this.f_96547_,enabled?"CALL SELECTED ARMOR":"CROSS-DIMENSIONAL LINK ONLY",cx,callY+8,enabled?BRIGHT:MUTED);
        }
    }

    /**
     * Both panels are drawn even without a player, but the method returns before the preview and
     * telemetry if none exists.
     */
    private void diagnostics(final GuiGraphics g,final int x,final int y,final int w,final int h){
        final int leftW=Math.min(320,Math.max(210,w/3));
        final int rightX=x+leftW+10;
        final int rightW=w-leftW-10;
        panel(g,x,y,leftW,h-4,"Systems diagnostic bay","Live host and armor telemetry",CYAN);
        panel(g,rightX,y,rightW,h-4,"Component telemetry","Power, readiness, and host condition",BLUE);

        final Player player=this.f_96541_==null?null:this.f_96541_.f_91074_;
        if(player==null) return;
        final int previewX=x+leftW/2;
        // Draws the player model at scale 72 and passes zero for both look arguments, so the
        // preview's pose does not depend on cursor position.
        InventoryScreen.m_274545_(g,previewX,y+252,72,0.0F,0.0F,player);
        // Draws scan lines over the preview that step down every 6 pixels and advance with the
        // tick counter.
        for(int sy=y+48+this.tick%6;sy<y+270;sy+=6) g.m_280509_(x+14,sy,x+leftW-14,sy+1,290842879);
        final LegendsSuit suit=LegendsSuit.getSuit(player);
        final String suitName=suit==null?"No Stark suit detected":suit.getDisplayName();
        g.m_280137_(this.f_96547_,fit(suitName,leftW-22),previewX,y+286,suit==null?AMBER:BRIGHT);
        g.m_280137_(this.f_96547_,"Forward-facing systems mirror",previewX,y+303,MUTED);

        // A missing capability yields null, which the next lines turn into 0 energy and an UNKNOWN
        // output state, so the cards still render.
        final ISuperHeroesPlayer telemetry=player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).resolve().orElse(null);
        final int energy=telemetry==null?0:Mth.m_14045_(telemetry.getEnergy(),0,100);
        // Host condition is health as a percent of max health, with the divisor held at 1 or above
        // to avoid dividing by zero.
        final int hostCondition=Math.round(100.0F*player.m_21223_()/Math.max(1.0F,player.m_21233_()));
        // Each subsystem counts as online when its armour slot holds a non-empty stack. Flight
        // needs both the legs and feet slots to be filled.
        final boolean sensorsOnline=!player.m_6844_(EquipmentSlot.HEAD).m_41619_();
        final boolean reactorOnline=!player.m_6844_(EquipmentSlot.CHEST).m_41619_();
        final boolean flightOnline=!player.m_6844_(EquipmentSlot.LEGS).m_41619_()&&!player.m_6844_(EquipmentSlot.FEET).m_41619_();
        final String output=telemetry==null?"UNKNOWN":pretty(telemetry.getEnergyOutputState().name());

        final String[] labels={"Helmet and sensors","Reactor and power routing","Flight systems","Host condition"};
        // labels, states and readiness are parallel arrays; the loop reads index i from all three,
        // so an entry added to one must be added to the others.
        final String[] states={sensorsOnline?"Targeting and threat sensors online":"Sensor module absent",reactorOnline?energy+"% reserve // "+output+" output":"Reactor bus unavailable",flightOnline?"Stabilizers and boot thrusters ready":"Flight modules incomplete",Math.round(player.m_21223_())+" / "+Math.round(player.m_21233_())+" health"};
        final int[] readiness={sensorsOnline?100:0,reactorOnline?energy:0,flightOnline?100:0,hostCondition};
        for(int i=0;i<labels.length;i++){
            final int cardY=y+50+i*62;
            final int value=readiness[i];
            final int color=value>60?GREEN:(value>25?AMBER:RED);
            g.m_280509_(rightX+10,cardY,rightX+rightW-10,cardY+52,1510879292);
            g.m_280509_(rightX+10,cardY,rightX+14,cardY+52,color);
            g.m_280056_(this.f_96547_,labels[i],rightX+23,cardY+8,CYAN,false);
            // Text is amber when the readiness is exactly zero, which marks an absent module or an
            // empty reactor. Otherwise it is bright.
            g.m_280056_(this.f_96547_,fit(states[i],rightW-190),rightX+23,cardY+27,value==0?AMBER:BRIGHT,false);
            final int barX=rightX+rightW-132;
            g.m_280056_(this.f_96547_,value+"%",barX+91,cardY+9,color,false);
            progress(g,barX,cardY+28,108,7,value/100.0F,color);
        }

        // The checks run in priority order: no suit, then energy below 25, then host condition
        // below 35. Only the first match is shown, and any of the three turns the card amber.
        final String recommendation=suit==null?"Equip a Stark armor to establish full telemetry":energy<25?"Recharge before committing to sustained combat":hostCondition<35?"Host condition critical // evacuation advised":"All core systems combat-ready";
        status(g,rightX+10,y+310,rightW-20,"J.A.R.V.I.S. recommendation",recommendation,(suit==null||energy<25||hostCondition<35)?AMBER:GREEN);
    }

    /**
     * The empty case returns before the detail pane, because the detail pane indexes the list. The
     * row geometry must match the THREATS branch of listClick.
     */
    private void threats(final GuiGraphics g,final int mouseX,final int mouseY,final int x,final int y,final int w,final int h){
        final int leftW=Math.min(325,Math.max(215,w/3));
        final int rightX=x+leftW+10;
        final int rightW=w-leftW-10;
        panel(g,x,y,leftW,h-4,"Threat archive",this.opponents.size()+" learned profiles",VIOLET);
        panel(g,rightX,y,rightW,h-4,"Adaptive opponent profile","Historical combat intelligence",CYAN);

        final int rowY=y+48;
        if(this.opponents.isEmpty()){
            empty(g,x+10,rowY,leftW-20,"No completed combat records");
            wrapped(g,"J.A.R.V.I.S. builds this archive while observing engagements.",x+16,rowY+38,leftW-32,MUTED,4);
            return;
        }
        for(int i=0;i<this.opponents.size();i++){
            final CompanionDirector.OpponentArchiveEntry profile=this.opponents.get(i);
            final int ry=rowY+i*38;
            final boolean hover=inside(mouseX,mouseY,x+8,ry,leftW-16,33);
            final boolean selected=i==this.selectedOpponent;
            g.m_280509_(x+8,ry,x+leftW-8,ry+33,selected?-749912200:hover?-1807007632:1478368312);
            g.m_280509_(x+8,ry,x+(selected?13:11),ry+33,threatColor(profile.threatScore()));
            if(selected) g.m_280656_(x+13,x+leftW-9,ry,scaled(VIOLET,1.0F,220));
            g.m_280056_(this.f_96547_,fit(profile.name(),leftW-105),x+18,ry+6,selected?BRIGHT:VIOLET,false);
            g.m_280056_(this.f_96547_,profile.encounters()+" encounters",x+18,ry+19,MUTED,false);
            g.m_280056_(this.f_96547_,threatLabel(profile.threatScore()),x+leftW-72,ry+12,threatColor(profile.threatScore()),false);
        }

        // Math.min caps a stale index when the refreshed archive has fewer entries. The index
        // cannot be negative, because it is only ever set from a valid row.
        final CompanionDirector.OpponentArchiveEntry p=this.opponents.get(Math.min(this.selectedOpponent,this.opponents.size()-1));
        final int dx=rightX+14;
        final int dw=rightW-28;
        final int top=y+52;
        g.m_280056_(this.f_96547_,fit(p.name(),dw-145),dx,top,BRIGHT,false);
        g.m_280056_(this.f_96547_,"Analysis level "+Math.max(1,p.analysisLevel()),dx,top+17,VIOLET,false);
        final String threat=threatLabel(p.threatScore())+" threat";
        // The threat label is right-aligned by subtracting its measured width from the right edge
        // of the detail pane.
        g.m_280056_(this.f_96547_,threat,dx+dw-this.f_96547_.m_92895_(threat),top+4,threatColor(p.threatScore()),false);

        // Both bars share one maximum, the larger of the two damage totals and at least 1, so the
        // larger side always fills its bar. For example, 30 received and 12 delivered gives a
        // maximum of 30 and bars at 100 and 40 percent.
        metric(g,dx,top+47,dw/2-8,"Damage received",Math.round(p.incomingDamage()),Math.max(1,Math.round(Math.max(p.incomingDamage(),p.outgoingDamage()))),RED);
        metric(g,dx+dw/2+8,top+47,dw/2-8,"Damage delivered",Math.round(p.outgoingDamage()),Math.max(1,Math.round(Math.max(p.incomingDamage(),p.outgoingDamage()))),GREEN);
        info(g,dx,top+103,dw,"Engagement history",p.favorable()+" favorable, "+p.unfavorable()+" unfavorable, "+p.encounters()+" completed");
        info(g,dx,top+149,dw,"Preferred range",pretty(p.preferredRange()));
        // A blank signature ability shows a placeholder instead of running pretty, which would
        // produce Unknown.
        info(g,dx,top+195,dw,"Signature technique",p.signatureAbility().isBlank()?"Insufficient observation":pretty(p.signatureAbility()));
        infoBox(g,dx,top+241,dw,70,"J.A.R.V.I.S. advisory",advisory(p),CYAN);
        g.m_280056_(this.f_96547_,"Analysis only; tactical execution remains with the operator.",dx,top+326,MUTED,false);
    }

    /**
     * This module only displays data; it has no click handling, and its map height is fixed at 345
     * pixels regardless of the panel size.
     */
    private void mission(final GuiGraphics g,final int x,final int y,final int w,final int h,final float partialTick){
        final int mapW=Math.max(250,Math.round(w*0.58F));
        final int rightX=x+mapW+10;
        final int rightW=w-mapW-10;
        panel(g,x,y,mapW,h-4,"Mission holo-desk","Local terrain and route staging",CYAN);
        panel(g,rightX,y,rightW,h-4,"Operation brief","Pre-flight review",BLUE);

        final int mapX=x+14;
        final int mapY=y+48;
        final int innerW=mapW-28;
        final int innerH=345;
        g.m_280024_(mapX,mapY,mapX+innerW,mapY+innerH,-1307888576,-1308156373);
        for(int gx=mapX;gx<mapX+innerW;gx+=24) g.m_280315_(gx,mapY,mapY+innerH,609609983);
        for(int gy=mapY;gy<mapY+innerH;gy+=24) g.m_280656_(mapX,mapX+innerW,gy,609609983);
        final int cx=mapX+innerW/2;
        final int cy=mapY+innerH/2;
        ring(g,cx,cy,42+Mth.m_14143_(Mth.m_14031_((this.tick+partialTick)*0.10F)*4.0F),40,CYAN);
        ring(g,cx,cy,15,22,BRIGHT);
        g.m_280137_(this.f_96547_,"Monitor node",cx,cy-5,BRIGHT);
        g.m_280137_(this.f_96547_,this.monitorPos.m_123341_()+", "+this.monitorPos.m_123343_(),cx,cy+10,CYAN);
        // The scan line sweeps from the top of the map to the bottom once every 100 ticks, then
        // jumps back.
        final int scanY=mapY+Mth.m_14143_(((this.tick+partialTick)%100.0F)/100.0F*innerH);
        g.m_280509_(mapX,scanY,mapX+innerW,scanY+2,1884678399);

        final Player player=this.f_96541_==null?null:this.f_96541_.f_91074_;
        final String location=player==null?"No host link":player.m_146903_()+", "+player.m_146904_()+", "+player.m_146907_();
        final String dimension=player==null?"Unknown":prettyId(player.m_9236_().m_46472_().m_135782_());
        // Looks up the biome holder at the player's block position. If the holder has no registry
        // key, the text is Unresolved.
        final String biome=player==null?"Unknown":player.m_9236_().m_204166_(player.m_20183_()).m_203543_().map(k->prettyId(k.m_135782_())).orElse("Unresolved");
        final int dx=rightX+12;
        final int dw=rightW-24;
        info(g,dx,y+49,dw,"Host location",location);
        info(g,dx,y+96,dw,"Dimension",dimension);
        info(g,dx,y+143,dw,"Biome",biome);
        info(g,dx,y+190,dw,"Known threats",this.opponents.size()+" archived profiles");
        status(g,dx,y+242,dw,"Waypoint staging","Planning layer ready",AMBER);
        status(g,dx,y+297,dw,"Suit-up destination","Awaiting suit-up station",MUTED);
        status(g,dx,y+352,dw,"Camera reconnaissance","Awaiting security nodes",MUTED);
    }

    private void facility(final GuiGraphics g,final int mouseX,final int mouseY,final int x,final int y,final int w,final int h,final float partialTick){
        final int leftW=Math.min(340,Math.max(220,w/3));
        final int rightX=x+leftW+10;
        final int rightW=w-leftW-10;
        panel(g,x,y,leftW,h-4,"Connected infrastructure",this.displays.size()+" local devices",GREEN);
        panel(g,rightX,y,rightW,h-4,"Facility control plane","Security and automation readiness",CYAN);

        final int rowY=y+48;
        if(this.displays.isEmpty()) empty(g,x+10,rowY,leftW-20,"No Stark Displays in the local mesh");
        for(int i=0;i<this.displays.size();i++){
            final ClientPacketOpenStarkMonitorsScreen.DisplayEntry display=this.displays.get(i);
            final int ry=rowY+i*38;
            // Complete displays are green. Partial ones with at least one piece are amber, and
            // empty ones are muted.
            final int color=display.complete()?GREEN:(display.pieces()>0?AMBER:MUTED);
            final boolean hover=inside(mouseX,mouseY,x+8,ry,leftW-16,33);
            final boolean selected=i==this.selectedDisplay;
            g.m_280509_(x+8,ry,x+leftW-8,ry+33,selected?-935561366:hover?-1976211876:1477652017);
            g.m_280509_(x+8,ry,x+(selected?13:11),ry+33,color);
            if(selected) g.m_280656_(x+13,x+leftW-9,ry,scaled(GREEN,1.0F,220));
            g.m_280056_(this.f_96547_,fit(display.suitName(),leftW-117),x+18,ry+6,selected?BRIGHT:color,false);
            g.m_280056_(this.f_96547_,display.pos().m_123341_()+", "+display.pos().m_123342_()+", "+display.pos().m_123343_(),x+18,ry+19,MUTED,false);
            g.m_280056_(this.f_96547_,display.pieces()+"/4",x+leftW-42,ry+12,color,false);
        }

        final int cx=rightX+rightW/2;
        final int cy=y+135;
        final ClientPacketOpenStarkMonitorsScreen.DisplayEntry selectedNode=this.displays.isEmpty()?null:this.displays.get(Mth.m_14045_(this.selectedDisplay,0,this.displays.size()-1));
        ring(g,cx,cy,65,48,2053763760);
        ring(g,cx,cy,36,32,GREEN);
        g.m_280137_(this.f_96547_,selectedNode==null?"Local mesh":fit(selectedNode.suitName(),rightW-90),cx,cy-8,BRIGHT);
        g.m_280137_(this.f_96547_,selectedNode==null?this.displays.size()+" nodes":selectedNode.pieces()+"/4 armor pieces",cx,cy+8,GREEN);
        // Always draws at least one orbiting node, and uses the same at-least-one value as the
        // divisor, so an empty display list neither divides by zero nor leaves the ring bare.
        for(int i=0;i<Math.max(1,this.displays.size());i++){
            final double angle=(this.tick+partialTick)*0.025+(Math.PI*2*i/Math.max(1,this.displays.size()));
            final int nx=cx+Mth.m_14143_((float)Math.cos(angle)*100.0F);
            final int ny=cy+Mth.m_14143_((float)Math.sin(angle)*61.0F);
            line(g,cx,cy,nx,ny,1349120688);
            circle(g,nx,ny,4,GREEN);
        }

        final int cardsY=y+242;
        final int cardW=Math.max(80,(rightW-34)/2);
        final String nodePosition=selectedNode==null?"No signal":selectedNode.pos().m_123341_()+", "+selectedNode.pos().m_123342_()+", "+selectedNode.pos().m_123343_();
        // Takes the square root of the squared block distance between the selected display and the
        // monitor, giving the straight-line distance in blocks that is rounded for the card.
        final double nodeDistance=selectedNode==null?0.0:Math.sqrt(selectedNode.pos().m_123331_(this.monitorPos));
        status(g,rightX+12,cardsY,cardW,"Selected Stark Display",nodePosition,selectedNode==null?MUTED:GREEN);
        status(g,rightX+22+cardW,cardsY,cardW,"Node distance",selectedNode==null?"Unavailable":Math.round(nodeDistance)+"m",selectedNode==null?MUTED:CYAN);
        status(g,rightX+12,cardsY+55,cardW,"Armor inventory",selectedNode==null?"No display selected":selectedNode.pieces()+" of 4 modules",selectedNode==null?MUTED:AMBER);
        status(g,rightX+22+cardW,cardsY+55,cardW,"Suit readiness",selectedNode==null?"Unavailable":(selectedNode.complete()?"Transfer ready":"Incomplete suit"),selectedNode!=null&&selectedNode.complete()?GREEN:AMBER);
        status(g,rightX+12,cardsY+110,cardW,"Suit-up station","Not installed",MUTED);
        status(g,rightX+22+cardW,cardsY+110,cardW,"Camera network","No camera nodes",MUTED);
        final int accessX=rightX+12;
        final int accessY=cardsY+171;
        final int accessW=rightW-24;
        // Hover is only possible when a node exists. The button sits at cardsY+171, which
        // listClick computes as y+242+171, together with the same x inset and width.
        final boolean accessHover=selectedNode!=null&&inside(mouseX,mouseY,accessX,accessY,accessW,34);
        chamfer(g,accessX,accessY,accessW,34,8,selectedNode==null?1477782065:(accessHover?-584875366:-1256828318));
        bracket(g,accessX,accessY,accessW,34,selectedNode==null?MUTED:(accessHover?BRIGHT:CYAN));
        g.m_280137_(this.f_96547_,selectedNode==null?"No Stark Display available":"Access selected Stark Display",accessX+accessW/2,accessY+13,selectedNode==null?MUTED:(accessHover?BRIGHT:CYAN));
        infoBox(g,rightX+12,cardsY+213,rightW-24,45,"Future transfer route","Suit transfer activates when a Suit-Up Station joins this mesh.",CYAN);
    }

    private void research(final GuiGraphics g,final int x,final int y,final int w,final int h,final float partialTick){
        final int leftW=Math.min(325,Math.max(220,w/3));
        final int rightX=x+leftW+10;
        final int rightW=w-leftW-10;
        panel(g,x,y,leftW,h-4,"Research archive","Blueprint and device records",BLUE);
        panel(g,rightX,y,rightW,h-4,"Technology workspace","Design here, fabricate at the workbench",CYAN);

        final String[] names={"Stark Capacitor","Stark Bracelets","Stark Monitors","Stark Pod","Stark Link","Stark Display"};
        // names and blueprints are index-aligned; the loop uses i for both the label and the stack
        // whose presence is checked.
        final ItemStack[] blueprints={new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_CAPACITOR.get()),new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_BRACELETS.get()),new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_MONITORS.get()),new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_POD.get()),new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_LINK.get()),new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_DISPLAY.get())};
        final Player player=this.f_96541_==null?null:this.f_96541_.f_91074_;
        for(int i=0;i<names.length;i++){
            // A blueprint counts as owned when the player's inventory contains a matching stack;
            // with no player, every row shows as an archive reference.
            final boolean owned=player!=null&&player.m_150109_().m_36063_(blueprints[i]);
            final int ry=y+49+i*54;
            g.m_280509_(x+10,ry,x+leftW-10,ry+44,owned?1697078096:1293429560);
            g.m_280509_(x+10,ry,x+14,ry+44,owned?GREEN:MUTED);
            g.m_280480_(blueprints[i],x+22,ry+14);
            g.m_280056_(this.f_96547_,fit(names[i],leftW-78),x+48,ry+9,owned?BRIGHT:MUTED,false);
            g.m_280056_(this.f_96547_,owned?"Blueprint in inventory":"Archive reference",x+48,ry+26,owned?GREEN:-10057067,false);
        }
        infoBox(g,x+10,y+389,leftW-20,82,"Archive navigation","Scroll anywhere in this workspace to inspect projects below the visible area.",BLUE);

        final int coreX=rightX+Math.min(125,rightW/4);
        final int coreY=y+145;
        // Draws four rings with radii 74, 58, 42 and 26. Each ring's alpha is 0x8B minus its
        // radius, which gives 65 for the outer ring and 113 for the inner one, so inner rings are
        // more opaque. Adding r to the time phase keeps the rings from pulsing together.
        for(int r=74;r>=26;r-=16) ring(g,coreX,coreY,r+Mth.m_14143_(Mth.m_14031_((this.tick+partialTick+r)*0.06F)*2.0F),36,scaled(BLUE,1.0F,0x8B-r));
        g.m_280137_(this.f_96547_,"R&D core",coreX,coreY-5,BRIGHT);

        final int infoX=rightX+Math.min(245,rightW/2);
        final int infoW=(rightX+rightW-12)-infoX;
        info(g,infoX,y+62,infoW,"Design authority","Stark Industries local archive");
        info(g,infoX,y+111,infoW,"Fabrication route","Stark Workbench");
        info(g,infoX,y+160,infoW,"Active project","Facility automation mesh");

        final int cardX=rightX+12;
        final int cardW=rightW-24;
        status(g,cardX,y+260,cardW,"Holographic desk integration","Design channel reserved",MUTED);
        status(g,cardX,y+317,cardW,"J.A.R.V.I.S. assembly arm","Animation control channel reserved",MUTED);
        status(g,cardX,y+374,cardW,"Veronica and pod hardware","Remote schematics not installed",MUTED);
        status(g,cardX,y+431,cardW,"Suit-up station","Ground assembly route planned",AMBER);
        infoBox(g,cardX,y+494,cardW,76,"Workspace note","Future projects can expand into their own holograms without crowding the blueprint archive.",CYAN);
    }

    private void footer(final GuiGraphics g){
        final int y=this.frameY+this.frameHeight-27;
        g.m_280656_(this.frameX+8,this.frameX+this.frameWidth-8,y-6,1884678399);
        final String hint=this.activeModule<0?"Select a hologram to open a system":"Scroll for more   •   drag sideways to dismiss   •   Esc to return";
        if(this.frameWidth>760) g.m_280056_(this.f_96547_,"J.A.R.V.I.S. base intelligence",this.frameX+12,y,CYAN,false);
        // When the left caption is shown on frames wider than 760, the centred hint is limited to
        // half the frame width so the two do not overlap.
        g.m_280137_(this.f_96547_,fit(hint,this.frameWidth>760?this.frameWidth/2:this.frameWidth-30),this.frameX+this.frameWidth/2,y,MUTED);
    }

    /**
     * Each module has a minimum content height. The list-based modules add 58 pixels of header
     * plus 38 per row; 12 sentries, for example, need 58+456 = 514, which is more than the 438
     * floor. The result is never below the viewport, so a short module gets a scroll range of
     * zero.
     */
    private int contentHeight(final Module module,final int viewport){
        final int requested=switch(module){
            case NETWORK -> Math.max(438,58+this.sentries.size()*38);
            case DIAGNOSTICS -> 380;
            case THREATS -> Math.max(410,58+this.opponents.size()*38);
            case MISSION -> 460;
            case FACILITY -> Math.max(500,58+this.displays.size()*38);
            case RESEARCH -> 600;
        };
        return Math.max(viewport,requested);
    }

    private void scrollbar(final GuiGraphics g,final int x,final int y,final int viewport,final int content,final int offset,final int color){
        // Returning when the content fits also prevents the later division by content minus
        // viewport from dividing by zero.
        if(content<=viewport) return;
        g.m_280509_(x,y+2,x+3,y+viewport-2,1694963229);
        // The thumb size is proportional to the visible fraction, with a minimum of 24. With
        // viewport 400 and content 600, the thumb is 400*400/600 = 266 and can travel 400-4-266 =
        // 130. At an offset of 100 it sits 130*100/200 = 65 pixels down.
        final int thumbH=Math.max(24,viewport*viewport/content);
        final int travel=viewport-4-thumbH;
        final int thumbY=y+2+Math.round(travel*(offset/(float)(content-viewport)));
        g.m_280509_(x,thumbY,x+3,thumbY+thumbH,color);
    }

    private void panel(final GuiGraphics g,final int x,final int y,final int w,final int h,final String title,final String subtitle,final int accent){
        // Draws the framed glass card and a tinted title band ending in an accent rule, then adds
        // corner brackets. Title and subtitle are truncated to the card width minus 24.
        chamfer(g,x,y,w,h,8,GLASS);
        g.m_280024_(x+7,y+4,x+w-7,y+37,scaled(accent,0.32F,150),353447224);
        g.m_280509_(x+7,y+36,x+w-7,y+38,scaled(accent,0.9F,190));
        bracket(g,x,y,w,h,scaled(accent,0.82F,210));
        g.m_280056_(this.f_96547_,fit(title,w-24),x+12,y+9,BRIGHT,false);
        g.m_280056_(this.f_96547_,fit(subtitle,w-24),x+12,y+23,accent,false);
    }

    private void info(final GuiGraphics g,final int x,final int y,final int w,final String label,final String value){
        g.m_280509_(x,y,x+w,y+39,1510813755);
        g.m_280509_(x,y,x+4,y+39,CYAN);
        g.m_280056_(this.f_96547_,fit(label,w-24),x+13,y+7,MUTED,false);
        g.m_280056_(this.f_96547_,fit(value,w-24),x+13,y+23,BRIGHT,false);
    }

    private void infoBox(final GuiGraphics g,final int x,final int y,final int w,final int h,final String label,final String value,final int color){
        g.m_280509_(x,y,x+w,y+h,scaled(color,0.18F,185));
        g.m_280509_(x,y,x+4,y+h,color);
        g.m_280056_(this.f_96547_,fit(label,w-25),x+13,y+8,color,false);
        // The line count comes from the box height at a 10-pixel line pitch after the 28-pixel
        // header, with at least one line. For example, h 70 allows 4 lines, and any further text
        // is dropped.
        wrapped(g,value,x+13,y+24,w-26,BRIGHT,Math.max(1,(h-28)/10));
    }

    private void status(final GuiGraphics g,final int x,final int y,final int w,final String label,final String value,final int color){
        g.m_280509_(x,y,x+w,y+43,scaled(color,0.17F,210));
        g.m_280509_(x,y,x+4,y+43,color);
        g.m_280056_(this.f_96547_,fit(label,w-24),x+12,y+8,BRIGHT,false);
        g.m_280056_(this.f_96547_,fit(value,w-24),x+12,y+25,color,false);
    }

    private void metric(final GuiGraphics g,final int x,final int y,final int w,final String label,final int value,final int max,final int color){
        g.m_280056_(this.f_96547_,fit(label,w-40),x,y,MUTED,false);
        final String number=Integer.toString(value);
        g.m_280056_(this.f_96547_,number,x+w-this.f_96547_.m_92895_(number),y,color,false);
        // A non-positive max produces an empty bar instead of a division by zero.
        progress(g,x,y+16,w,7,max<=0?0.0F:(float)value/max,color);
    }

    private void progress(final GuiGraphics g,final int x,final int y,final int w,final int h,final float amount,final int color){
        g.m_280509_(x,y,x+w,y+h,-1710812134);
        // The fill uses the width inside a one-pixel border, and the amount is clamped to 0..1, so
        // an amount outside that range cannot overdraw the track.
        final int fill=Mth.m_14143_((w-2)*Mth.m_14036_(amount,0.0F,1.0F));
        g.m_280509_(x+1,y+1,x+1+fill,y+h-1,color);
    }

    private void empty(final GuiGraphics g,final int x,final int y,final int w,final String text){
        g.m_280509_(x,y,x+w,y+28,1393895474);
        g.m_280137_(this.f_96547_,fit(text,w-12),x+w/2,y+9,MUTED);
    }

    private void wrapped(final GuiGraphics g,final String text,final int x,final int y,final int width,final int color,final int maxLines){
        // Splits the text into lines no wider than the given width (at least 1 pixel) and draws
        // them 10 pixels apart, stopping at maxLines.
        final List<FormattedCharSequence> lines=this.f_96547_.m_92923_(Component.m_237113_(text),Math.max(1,width));
        for(int i=0;i<Math.min(maxLines,lines.size());i++) g.m_280649_(this.f_96547_,lines.get(i),x,y+i*10,color,false);
    }

    // Filled rectangle with diagonally cut corners
    private void chamfer(final GuiGraphics g,final int x,final int y,final int w,final int h,final int cut,final int color){
        // Two overlapping cross-shaped rectangles cover all but the corners. The loop then adds
        // one rectangle per step so each corner becomes a staircase; with cut 3, rows 1 and 2 are
        // inset by 2 and 1 pixels.
        g.m_280509_(x+cut,y,x+w-cut,y+h,color);
        g.m_280509_(x,y+cut,x+w,y+h-cut,color);
        for(int i=1;i<cut;i++){
            final int inset=cut-i;
            g.m_280509_(x+inset,y+i,x+w-inset,y+h-i,color);
        }
    }

    private void bracket(final GuiGraphics g,final int x,final int y,final int w,final int h,final int color){
        // Each corner tick is at most 18 pixels long and at most a third of the shorter side, so
        // small boxes keep separate corner marks.
        final int len=Math.min(18,Math.min(w,h)/3);
        g.m_280656_(x+3,x+len,y,color); g.m_280315_(x,y+3,y+len,color);
        g.m_280656_(x+w-len,x+w-3,y,color); g.m_280315_(x+w,y+3,y+len,color);
        g.m_280656_(x+3,x+len,y+h,color); g.m_280315_(x,y+h-len,y+h-3,color);
        g.m_280656_(x+w-len,x+w-3,y+h,color); g.m_280315_(x+w,y+h-len,y+h-3,color);
    }

    /**
     * Fills the disc one row at a time, with each row's half-width being the floor of the square
     * root of r² minus dy². This costs 2r+1 fill calls per circle, which adds up when many circles
     * are drawn per frame.
     */
    private void circle(final GuiGraphics g,final int cx,final int cy,final int radius,final int color){
        for(int dy=-radius;dy<=radius;dy++){
            final int dx=Mth.m_14143_((float)Math.sqrt(radius*radius-dy*dy));
            g.m_280509_(cx-dx,cy+dy,cx+dx+1,cy+dy+1,color);
        }
    }

    /**
     * Approximates the circle with a polygon. Because the last step lands back on angle 2π, the
     * outline closes on the starting point at (cx+radius, cy).
     */
    private void ring(final GuiGraphics g,final int cx,final int cy,final int radius,final int segments,final int color){
        int lastX=cx+radius;
        int lastY=cy;
        for(int i=1;i<=segments;i++){
            final double angle=Math.PI*2*i/segments;
            final int x=cx+Mth.m_14143_((float)Math.cos(angle)*radius);
            final int y=cy+Mth.m_14143_((float)Math.sin(angle)*radius);
            line(g,lastX,lastY,x,y,color);
            lastX=x;
            lastY=y;
        }
    }

    // Bresenham line drawn one pixel at a time
    private void line(final GuiGraphics g,int x,int y,final int x2,final int y2,final int color){
        // Uses integer error stepping with dy kept negative. Each iteration moves x, y or both
        // toward the endpoint, so the loop ends exactly on (x2, y2), and each pixel is a separate
        // one-by-one fill.
        final int dx=Math.abs(x2-x);
        final int sx=x<x2?1:-1;
        final int dy=-Math.abs(y2-y);
        final int sy=y<y2?1:-1;
        int error=dx+dy;
        while(true){
            g.m_280509_(x,y,x+1,y+1,color);
            if(x==x2&&y==y2) break;
            final int twice=error*2;
            if(twice>=dy){error+=dy;x+=sx;}
            if(twice<=dx){error+=dx;y+=sy;}
        }
    }

    private int[] orbitPoint(final int index,final int cx,final int cy,final int orbitX,final int orbitY){
        // Starting at -π/2 puts module 0 straight above the centre. With screen y pointing down,
        // later modules follow clockwise at 360/6 = 60 degree steps.
        final double angle=-Math.PI/2+(Math.PI*2*index/Module.values().length);
        return new int[]{cx+Mth.m_14143_((float)Math.cos(angle)*orbitX),cy+Mth.m_14143_((float)Math.sin(angle)*orbitY)};
    }

    private int modeColor(final IronManSentry.OperatingMode mode){
        // The switch expression must cover every operating mode, so a mode added to the enum needs
        // a case here before this compiles.
        return switch(mode){
            case DISPLAY -> CYAN;
            case GUARD -> AMBER;
            case ESCORT -> GREEN;
            case ASSAULT -> RED;
            case DELIVERY -> VIOLET;
        };
    }

    private int threatColor(final double score){
        // Uses the same thresholds as threatLabel: 180 or more is red, 70 or more amber, 20 or
        // more violet, and anything lower cyan. A score of 75 is therefore amber and labelled
        // High. Both methods must change together.
        return score>=180.0?RED:(score>=70.0?AMBER:(score>=20.0?VIOLET:CYAN));
    }

    private String threatLabel(final double score){
        return score>=180.0?"Extreme":(score>=70.0?"High":(score>=20.0?"Elevated":"Observed"));
    }

    private String advisory(final CompanionDirector.OpponentArchiveEntry profile){
        // The 20 percent margin decides the advice: 30 received against 24 delivered is
        // unfavourable, because 24*1.2 = 28.8 is less than 30. Exchanges within the margin fall
        // through to the even advisory.
        if(profile.incomingDamage()>profile.outgoingDamage()*1.2F) return "The damage exchange was unfavorable. Prepare countermeasures before re-engaging.";
        if(profile.outgoingDamage()>profile.incomingDamage()*1.2F) return "Previous exchanges favored the host. Maintain the established engagement pattern.";
        return "The exchange was even. Additional observation is recommended before escalation.";
    }

    // Scales the RGB channels and replaces the alpha
    private int scaled(final int color,final float scale,final int alpha){
        final int red=Mth.m_14045_(Math.round(((color>>16)&255)*scale),0,255);
        final int green=Mth.m_14045_(Math.round(((color>>8)&255)*scale),0,255);
        final int blue=Mth.m_14045_(Math.round((color&255)*scale),0,255);
        // The alpha is clamped and replaces the colour's original alpha. With a scale of 1.0 the
        // RGB is unchanged and only the alpha is swapped, as in the ring calls that pass 1.0.
        return (Mth.m_14045_(alpha,0,255)<<24)|(red<<16)|(green<<8)|blue;
    }

    private String fit(final String text,final int maxWidth){
        // A width of zero or less yields an empty string. Text too wide is cut to fit within the
        // width minus the width of three dots, and the dots are then appended.
        if(maxWidth<=0) return "";
        if(this.f_96547_.m_92895_(text)<=maxWidth) return text;
        return this.f_96547_.m_92834_(text,Math.max(0,maxWidth-this.f_96547_.m_92895_("..."))) + "...";
    }

    private String pretty(final String value){
        if(value==null||value.isBlank()) return "Unknown";
        // Replaces underscores with spaces, lower-cases the string and capitalises the first
        // character, so LONG_RANGE becomes Long range. The blank check above guarantees there is a
        // first character.
        final String clean=value.replace('_',' ').toLowerCase();
        return Character.toUpperCase(clean.charAt(0))+clean.substring(1);
    }

    private String sentryModeName(final IronManSentry.OperatingMode mode){
        // The DISPLAY mode is shown as Donning; every other mode is shown as its prettified enum
        // name.
        return mode==IronManSentry.OperatingMode.DISPLAY?"Donning":pretty(mode.name());
    }

    private String prettyId(final ResourceLocation id){
        return pretty(id.m_135815_());
    }

    private String prettyDimension(final String dimension){
        // An unparseable dimension string gives null and is shown as it is. A valid id shows only
        // its prettified path, so minecraft:the_nether becomes The nether.
        final ResourceLocation id=ResourceLocation.m_135820_(dimension);
        return id==null?dimension:prettyId(id);
    }

    private String moduleStatus(final Module module){
        return switch(module){
            case NETWORK -> this.sentries.size()+" suits";
            case DIAGNOSTICS -> this.f_96541_!=null&&this.f_96541_.f_91074_!=null&&LegendsSuit.getSuit(this.f_96541_.f_91074_)!=null?"Suit linked":"Host scan";
            case THREATS -> this.opponents.size()+" profiles";
            case MISSION -> "Local planning";
            case FACILITY -> this.displays.size()+" nodes";
            case RESEARCH -> "6 projects";
        };
    }

    private boolean inside(final double mouseX,final double mouseY,final int x,final int y,final int w,final int h){
        // The box is half-open: the left and top edges count as inside, the right and bottom edges
        // do not.
        return mouseX>=x&&mouseX<x+w&&mouseY>=y&&mouseY<y+h;
    }

    private double distanceSquared(final double x,final double y,final double cx,final double cy){
        final double dx=x-cx;
        final double dy=y-cy;
        return dx*dx+dy*dy;
    }

    @Override
    public boolean m_6375_(final double mouseX,final double mouseY,final int button){
        // Only the left button is handled. The checks then run in order: the close button first,
        // then the orbit-view targets, then the expanded-view targets.
        if(button!=0) return super.m_6375_(mouseX,mouseY,button);
        final int closeX=this.frameX+this.frameWidth-24;
        if(inside(mouseX,mouseY,closeX,this.frameY+8,15,15)){
            this.m_7379_();
            return true;
        }
        if(this.activeModule<0){
            final int top=this.frameY+61;
            final int bottom=this.frameY+this.frameHeight-35;
            final int cx=this.frameX+this.frameWidth/2+Math.round(this.workspaceOffsetX);
            final int cy=(top+bottom)/2+Math.round(this.workspaceOffsetY);
            final int orbitX=Math.min(390,Math.max(145,this.frameWidth*31/100));
            final int orbitY=Math.min(185,Math.max(94,(bottom-top)*34/100));
            // The extra 6 pixels match the hover enlargement, so the clickable disc equals the
            // largest bubble drawn.
            final int radius=Mth.m_14045_((bottom-top)/9,34,48)+6;
            for(int i=0;i<Module.values().length;i++){
                final int[] point=orbitPoint(i,cx,cy,orbitX,orbitY);
                if(distanceSquared(mouseX,mouseY,point[0],point[1])<=radius*radius){
                    this.activeModule=i;
                    this.closingModule=false;
                    // Records the start time and the clicked bubble's centre and radius, which the
                    // morph in the expanded view then grows from.
                    this.transitionStartedAt=Util.m_137550_();
                    this.transitionOriginX=point[0];
                    this.transitionOriginY=point[1];
                    this.transitionOriginRadius=radius;
                    this.swipeOffset=0.0F;
                    clickSound();
                    return true;
                }
            }
            // A press on empty orbit space starts a workspace pan. The drag handler moves the view
            // relative to this stored point.
            if(inside(mouseX,mouseY,this.frameX+8,top,this.frameWidth-16,bottom-top)){
                this.draggingWorkspace=true;
                this.workspaceDragX=mouseX;
                this.workspaceDragY=mouseY;
                return true;
            }
            return super.m_6375_(mouseX,mouseY,button);
        }
        // Clicks are swallowed while a collapse runs or until the open morph is 72 percent done.
        // At that point the panel is well revealed, so no click can land on a half-drawn button.
        if(this.closingModule||moduleTransition()<0.72F) return true;
        final int moduleY=this.frameY+61;
        final int returnW=142;
        final int returnX=this.frameX+this.frameWidth-returnW-18;
        if(inside(mouseX,mouseY,returnX,moduleY+10,returnW,28)){
            beginCollapse();
            return true;
        }
        if(listClick(mouseX,mouseY)) return true;
        // frameY+116 equals the expanded view's moduleY+55, and listClick and the scroll handler
        // use the same body rectangle.
        final int bodyY=this.frameY+116;
        final int bottom=this.frameY+this.frameHeight-35;
        if(inside(mouseX,mouseY,this.frameX+12,bodyY,this.frameWidth-24,bottom-bodyY)){
            this.swiping=true;
            this.swipeStartX=mouseX;
            return true;
        }
        return super.m_6375_(mouseX,mouseY,button);
    }

    private boolean listClick(final double mouseX,final double mouseY){
        final int bodyX=this.frameX+12;
        final int bodyY=this.frameY+116;
        final int bottom=this.frameY+this.frameHeight-35;
        final int bodyW=this.frameWidth-24;
        if(!inside(mouseX,mouseY,bodyX,bodyY,bodyW,bottom-bodyY)) return false;
        // Row positions subtract the current module's scroll exactly as the renderer does. No
        // swipe correction is needed, because swipeOffset is zero whenever a press begins.
        final int y=bodyY-this.scroll[this.activeModule];
        if(this.activeModule==Module.NETWORK.ordinal()){
            final int leftW=Math.min(310,Math.max(210,bodyW/3));
            for(int i=0;i<this.sentries.size();i++) if(inside(mouseX,mouseY,bodyX+8,y+48+i*38,leftW-16,33)){
                this.selectedSentry=i;
                clickSound();
                return true;
            }
            if(!this.sentries.isEmpty()){
                final int rightX=bodyX+leftW+10;
                final int rightW=bodyW-leftW-10;
                final int callW=Math.min(190,rightW-40);
                final int callX=rightX+rightW/2-callW/2;
                final ClientPacketOpenStarkMonitorsScreen.SentryEntry selected=this.sentries.get(Mth.m_14045_(this.selectedSentry,0,this.sentries.size()-1));
                if(selected.local()&&inside(mouseX,mouseY,callX,y+393,callW,24)){
                    // Sends a call action carrying the selected sentry's id. It is reachable only
                    // for local units, which matches the enabled state of the drawn button.
                    SuperHeroesNetworkManager.sendToServer(new ServerPacketStarkSystemsAction(selected.id(),StarkSystemsService.Action.CALL_SUIT));
                    clickSound();
                    return true;
                }
            }
        }else if(this.activeModule==Module.THREATS.ordinal()){
            final int leftW=Math.min(325,Math.max(215,bodyW/3));
            for(int i=0;i<this.opponents.size();i++) if(inside(mouseX,mouseY,bodyX+8,y+48+i*38,leftW-16,33)){
                this.selectedOpponent=i;
                clickSound();
                return true;
            }
        }else if(this.activeModule==Module.FACILITY.ordinal()){
            final int leftW=Math.min(340,Math.max(220,bodyW/3));
            for(int i=0;i<this.displays.size();i++) if(inside(mouseX,mouseY,bodyX+8,y+48+i*38,leftW-16,33)){
                this.selectedDisplay=i;
                clickSound();
                return true;
            }
            if(!this.displays.isEmpty()){
                final int rightX=bodyX+leftW+10;
                final int rightW=bodyW-leftW-10;
                // 242+171 repeats the access button's cardsY+171 from the facility view; if either
                // number changes there, this hit box must change with it.
                final int accessY=y+242+171;
                if(inside(mouseX,mouseY,rightX+12,accessY,rightW-24,34)){
                    final ClientPacketOpenStarkMonitorsScreen.DisplayEntry selected=this.displays.get(Mth.m_14045_(this.selectedDisplay,0,this.displays.size()-1));
                    // Sends the monitor's position together with the selected display's position.
                    // The server packet handles whatever happens next.
                    SuperHeroesNetworkManager.sendToServer(new ServerPacketAccessArmorDisplay(this.monitorPos,selected.pos()));
                    clickSound();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean m_6050_(final double mouseX,final double mouseY,final double delta){
        if(this.activeModule>=0){
            final int bodyY=this.frameY+116;
            final int bodyH=(this.frameY+this.frameHeight-35)-bodyY;
            if(inside(mouseX,mouseY,this.frameX+12,bodyY,this.frameWidth-24,bodyH)){
                final int content=contentHeight(Module.values()[this.activeModule],bodyH);
                final int max=Math.max(0,content-bodyH);
                // Each wheel unit scrolls 28 pixels, floored. A delta of -1 moves the content down
                // by 28 pixels, and the result is clamped to the module's range.
                this.scroll[this.activeModule]=Mth.m_14045_(this.scroll[this.activeModule]-Mth.m_14107_(delta*28.0),0,max);
                return true;
            }
        }
        return super.m_6050_(mouseX,mouseY,delta);
    }

    @Override
    public boolean m_7979_(final double mouseX,final double mouseY,final int button,final double dragX,final double dragY){
        if(button==0&&this.draggingWorkspace){
            // Applies the movement since the last event, not the library's dragX and dragY, then
            // stores the current point. The pan stays tied to the cursor until the clamp is
            // reached.
            this.workspaceOffsetX=Mth.m_14036_(this.workspaceOffsetX+(float)(mouseX-this.workspaceDragX),-120.0F,120.0F);
            this.workspaceOffsetY=Mth.m_14036_(this.workspaceOffsetY+(float)(mouseY-this.workspaceDragY),-70.0F,70.0F);
            this.workspaceDragX=mouseX;
            this.workspaceDragY=mouseY;
            return true;
        }
        if(button==0&&this.swiping){
            // Unlike the pan, the swipe offset is the total distance from the press point, clamped
            // to one frame width either way.
            this.swipeOffset=Mth.m_14036_((float)(mouseX-this.swipeStartX),-this.frameWidth,this.frameWidth);
            return true;
        }
        return super.m_7979_(mouseX,mouseY,button,dragX,dragY);
    }

    @Override
    public boolean m_6348_(final double mouseX,final double mouseY,final int button){
        if(button==0&&this.draggingWorkspace){
            this.draggingWorkspace=false;
            return true;
        }
        if(button==0&&this.swiping){
            this.swiping=false;
            // A swipe collapses the module once it passes 18 percent of the frame width, capped at
            // 150 pixels. An 830-wide frame therefore needs 149.4 pixels; a shorter swipe snaps
            // back to zero.
            if(Math.abs(this.swipeOffset)>=Math.min(150.0F,this.frameWidth*0.18F)){
                beginCollapse();
            }else{
                this.swipeOffset=0.0F;
            }
            return true;
        }
        return super.m_6348_(mouseX,mouseY,button);
    }

    @Override
    public boolean m_7933_(final int keyCode,final int scanCode,final int modifiers){
        // 256 is the Escape key
        if(keyCode==256&&this.activeModule>=0){
            beginCollapse();
            return true;
        }
        return super.m_7933_(keyCode,scanCode,modifiers);
    }

    /**
     * Does nothing when no module is open or a collapse is already running, so repeated Escape
     * presses or swipes do not restart the animation.
     */
    private void beginCollapse(){
        if(this.activeModule<0||this.closingModule) return;
        final float current=moduleTransition();
        this.closingModule=true;
        // Back-dates the start so the reversed animation continues from the current point. At
        // half-open, 95 milliseconds are subtracted, and moduleTransition then returns 1-0.5 = 0.5
        // and keeps falling.
        this.transitionStartedAt=Util.m_137550_()-Math.round((1.0F-current)*MODULE_TRANSITION_MS);
        this.swipeOffset=0.0F;
        this.swiping=false;
        clickSound();
    }

    private float moduleTransition(){
        // Returns 0 when no module is open, which the render method and click handler treat as
        // fully closed. Otherwise elapsed time is clamped to 0..1 and inverted while closing.
        if(this.activeModule<0) return 0.0F;
        final float elapsed=(Util.m_137550_()-this.transitionStartedAt)/(float)MODULE_TRANSITION_MS;
        return this.closingModule?1.0F-Mth.m_14036_(elapsed,0.0F,1.0F):Mth.m_14036_(elapsed,0.0F,1.0F);
    }

    private void clickSound(){
        // Plays the click sound on the local player at volume 0.42 and pitch 1.3, and is silent
        // when there is no game instance or player.
        if(this.f_96541_!=null&&this.f_96541_.f_91074_!=null) this.f_96541_.f_91074_.m_5496_(SoundEvents.f_12490_.get(),0.42F,1.3F);
    }

    @Override
    public boolean m_7043_(){return false;}
}
