/*
 * Runs the client side of gun handling from Forge client events: trigger and aim input, locally
 * predicted shots, confirmation of server shot results, recoil, view and hand posing, and the
 * ammunition HUD. All state is static and belongs to the current level and player, and bind()
 * resets it whenever they, the held weapon or the selected slot change, so most entry points call
 * bind() before reading it. Each shot request carries a rising sequence number, and ShotPrediction
 * holds unconfirmed shots until server results passed to confirm() reconcile them. frame() updates
 * the aim and running blends once per render frame, and hands(), pose(), fov() and camera() read
 * them together with GunRecoil samples taken on the pause-aware clock from time().
 */
package com.ralnonia.legends.client.guns;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.guns.GunFeedback;
import com.ralnonia.legends.guns.GunMagazine;
import com.ralnonia.legends.guns.GunMotion;
import com.ralnonia.legends.guns.GunPresentation;
import com.ralnonia.legends.guns.GunProfile;
import com.ralnonia.legends.guns.IGunItem;
import com.ralnonia.legends.guns.ShotPrediction;
import com.ralnonia.legends.network.LegendsNetworkManager;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only presentation layer: recoil camera, motion, first-person weapon
 * posing, casings, and predicted ammunition state.
 */
@Mod.EventBusSubscriber(modid = "legendsmod",value = Dist.CLIENT)
public final class ClientGunHandling {
	/**
	 * Holds shots sent but not yet confirmed, so the HUD and the empty check can show ammo ahead
	 * of the server.
	 */
	private static final ShotPrediction PREDICTION = new ShotPrediction();
	private static final GunRecoil RECOIL = new GunRecoil();
	private static ClientLevel level;
	private static Player player;
	private static Object weapon;
	/**
	 * -1 means no slot is bound, so any real selected slot counts as a change in bind().
	 */
	private static int slot=-1;
	/**
	 * Only ever increases and is raised to the stack's server sequence on equip, so a new request
	 * never reuses an older number.
	 */
	private static int sequence;
	private static boolean triggerHeld;
	private static boolean aimUseHeld;
	private static boolean nextRight=true;
	/**
	 * Measured in player ticks; bind() sets it to -100 on weapon change so the first dry fire
	 * always plays.
	 */
	private static double lastEmptyRequest;
	/**
	 * A negative value means there is no earlier frame, so frame() uses a delta of zero.
	 */
	private static double previousFrame=-1D;
	/**
	 * clockNanos and clockSeconds together form a game clock that does not advance while the game
	 * is paused.
	 */
	private static long clockNanos;
	private static double clockSeconds;
	/**
	 * Aim blend from 0 (hip) to 1 (fully aimed), eased toward its target in frame().
	 */
	private static float aim;
	private static float running;
	private static double equippedAt;
	private static GunProfile activeProfile,abilityProfile;
	private static int abilityTick=-10;

	private ClientGunHandling(){}
	/**
	 * Stacks of one item type share a key unless their tag holds an az_id UUID, which makes each
	 * such stack its own weapon.
	 */
	private static Object key(ItemStack stack){
		UUID id=stack.m_41782_()&&stack.m_41783_().m_128403_("az_id")?stack.m_41783_().m_128342_("az_id"):null;
		return id==null?stack.m_41720_():id;
	}
	private static void bind(){
		Minecraft mc=Minecraft.m_91087_();
		if(level!=mc.f_91073_||player!=mc.f_91074_){
			// A new level or player wipes all per-weapon and input state.
			level=mc.f_91073_;player=mc.f_91074_;weapon=null;slot=-1;RECOIL.clear();aim=0;activeProfile=abilityProfile=null;running=0;triggerHeld=aimUseHeld=false;previousFrame=-1;abilityTick=-10;
			clockNanos=System.nanoTime();clockSeconds=0D;
		}
		if(player==null)return;
		ItemStack st=player.m_21205_();
		Object next=st.m_41720_()instanceof IGunItem?key(st):null;
		// An item-keyed weapon that gained a UUID in the same slot is the same weapon
		boolean canonicalization=weapon==st.m_41720_()&&next instanceof UUID&&slot==player.m_150109_().f_35977_;
		if(canonicalization)weapon=next;
		// Any change of weapon key or slot resets recoil and aim; a held item that is not a gun
		// leaves weapon null.
		if(!Objects.equals(weapon,next)||slot!=player.m_150109_().f_35977_){
			weapon=next;slot=player.m_150109_().f_35977_;RECOIL.clear();aim=0;previousFrame=-1;lastEmptyRequest=-100;
			if(st.m_41720_()instanceof IGunItem gun){
				equippedAt=time();running=0;
				if(gun.drawAnimation()!=null&&!GunMagazine.reloading(st))gun.drawAnimation().sendForItem(player,st);
				player.m_9236_().m_7785_(player.m_20185_(),player.m_20188_(),player.m_20189_(),gun.presentation().drawSound(),SoundSource.PLAYERS,0.55F,1F,false);
				int server=st.m_41784_().m_128451_("GunShotSequence");
				// Prediction restarts from the sequence and ammo stored on the stack.
				sequence=Math.max(sequence,server);PREDICTION.reset(server,gun.getAmmo(st));
				nextRight=gun.nextShotRight(player,st);
			}
		}
	}
	@SubscribeEvent
	public static void tick(TickEvent.ClientTickEvent event){
		// Runs once per client tick, in the END phase only.
		if(event.phase!=TickEvent.Phase.END)return;
		bind();Minecraft mc=Minecraft.m_91087_();
		// An open screen, a missing player or a dead player releases the trigger so no shot is
		// requested.
		if(player==null||mc.f_91080_!=null||!player.m_6084_()){triggerHeld=false;return;}
		if(!mc.f_91066_.f_92095_.m_90857_())aimUseHeld=false;
		// requestShot() is called on every tick the attack key is held, but triggerHeld limits it
		// to one shot per press until the key is released.
		if(!mc.f_91066_.f_92096_.m_90857_())triggerHeld=false;else requestShot();
	}
	@SubscribeEvent
	public static void input(InputEvent.InteractionKeyMappingTriggered event){
		bind();if(player==null||Minecraft.m_91087_().f_91080_!=null)return;
		ItemStack st=player.m_21205_();
		if(st.m_41720_()instanceof IGunItem gun){
			// The first use press passes through and sets aimUseHeld; later use events are
			// cancelled until tick() sees the key released.
			if(event.isUseItem()){event.setSwingHand(false);if(aimUseHeld)event.setCanceled(true);aimUseHeld=true;return;}
			// While aiming, attack is cancelled and turned into a shot request instead.
			if(event.isAttack()&&gun.getAim(st)){event.setCanceled(true);event.setSwingHand(false);requestShot();return;}
			return;
		}
	}
	private static void requestShot(){
		if(triggerHeld)return;triggerHeld=true;
		ItemStack st=player.m_21205_();
		// Sets triggerHeld first, so a shot refused here still needs a fresh press; it also needs
		// aim, an operable gun, no reload and a finished draw.
		if(!(st.m_41720_()instanceof IGunItem gun)||!gun.getAim(st)||!gun.canOperateGun(player,st)||GunMagazine.reloading(st)||!GunMotion.ready(time()-equippedAt,gun.presentation().drawTicks()/20D,player.m_20142_()))return;
		int server=st.m_41784_().m_128451_("GunShotSequence");PREDICTION.reconcile(server,gun.getAmmo(st));
		// Empty: a dry sound and a request with sequence 0, at most once per 4 ticks; for example
		// a click at tick 100 mutes clicks until tick 104.
		if(PREDICTION.availableAmmo()==0){if(player.f_19797_-lastEmptyRequest>=4){lastEmptyRequest=player.f_19797_;player.m_9236_().m_7785_(player.m_20185_(),player.m_20188_(),player.m_20189_(),gun.presentation().drySound(),SoundSource.PLAYERS,0.55F,1F,false);LegendsNetworkManager.sendToServer(new GunFeedback.Request(slot,0));}return;}
		// The sequence is bumped before reserve(), so a refused reservation still uses up that
		// number.
		int sequenced=++sequence;
		if(!PREDICTION.reserve(sequenced,player.f_19797_,gun.gunProfile().fireTicks()))return;
		boolean right=nextRight;
		// Dual guns alternate sides for each predicted shot.
		if(gun.gunProfile().dual())nextRight=!nextRight;
		LegendsNetworkManager.sendToServer(new GunFeedback.Request(slot,sequenced));
		// The local shot plays at once; confirm() will not replay it when its result arrives.
		playShot(player,st,gun,right,false);
	}
	/**
	 * Takes shot results for any shooter in the level.
	 */
	public static void confirm(GunFeedback.Result result){
		bind();if(level==null||player==null||!(result.stack().m_41720_()instanceof IGunItem gun))return;
		Entity entity=level.m_6815_(result.shooter());
		if(!(entity instanceof Player shooter))return;
		boolean local=shooter==player;
		// Reconciles only for the local player's unpaired result on the same slot and weapon key.
		if(local&&!result.paired()&&slot==result.slot()&&Objects.equals(weapon,key(result.stack()))){
			PREDICTION.reconcile(result.sequence(),gun.getAmmo(result.stack()));
			nextRight=gun.nextShotRight(shooter,result.stack());
			// Server state lags by the shots still pending; with an odd count the next side flips,
			// e.g. server says right with 1 pending, so left.
			if(gun.gunProfile().dual()&&(PREDICTION.pendingShots()&1)!=0)nextRight=!nextRight;
		}
		// Plays results from other players and local results with sequence 0; predicted local
		// shots already played in requestShot().
		if(result.accepted()&&(!local||result.sequence()==0))playShot(shooter,result.stack(),gun,result.right(),result.paired());
	}
	private static void playShot(Player shooter,ItemStack stack,IGunItem gun,boolean right,boolean paired){
		(paired?gun.pairedShotAnimation():gun.shotAnimation(right)).sendForItem(shooter,stack);
		GunProfile profile=gun.gunProfile();
		// Pitch varies randomly between 0.97 and just under 1.03 times the profile pitch.
		shooter.m_9236_().m_7785_(shooter.m_20185_(),shooter.m_20188_(),shooter.m_20189_(),gun.shotSound(),SoundSource.PLAYERS,profile.volume(),profile.pitch()*(0.97F+shooter.m_217043_().m_188501_()*0.06F),false);
		// Camera kick and casings apply only when the shooter is the local player.
		if(shooter==Minecraft.m_91087_().f_91074_){
			kick(profile,right);
			if(profile.ejectCasings())GunCasings.eject(shooter,right);
			// A paired shot kicks and ejects for both sides.
			if(paired){
				kick(profile,!right);
				if(profile.ejectCasings())GunCasings.eject(shooter,!right);
			}
		}
	}
	public static void kick(GunProfile profile,boolean right){
		LocalPlayer p=Minecraft.m_91087_().f_91074_;if(p==null)return;
		float horizontal=right?1.0F:-1.0F;
		// Clamped to -90..90; cameraKick 10 at pitch 0 gives -3.5, lifting the view.
		float pitch=Mth.m_14036_(p.m_146909_()-profile.cameraKick()*0.35F,-90,90);
		// The previous pitch moves by the same delta, so frame interpolation does not blend back
		// toward the old angle.
		p.f_19860_+=pitch-p.m_146909_();p.m_146926_(pitch);
		float yaw=profile.cameraYaw()*horizontal*0.25F;p.f_19859_+=yaw;p.m_146922_(p.m_146908_()+yaw);
		// The remaining recoil is handed to RECOIL as an offset that decays over recoverySeconds.
		RECOIL.fire(time(),right,profile.cameraKick(),profile.cameraYaw()*horizontal,profile.weaponKick(),profile.kickback(),profile.recoverySeconds());
	}
	/**
	 * frame() applies this profile from abilityTick through two ticks after it.
	 */
	public static void holdAbility(GunProfile profile){bind();if(player!=null){abilityProfile=profile;abilityTick=player.f_19797_;}}
	/**
	 * Adds real time, clamped to 0..0.1 s per call and skipped while paused; a two-second stall
	 * adds only 0.1 s.
	 */
	private static double time(){Minecraft mc=Minecraft.m_91087_();long now=System.nanoTime();if(clockNanos!=0&&!mc.m_91104_())clockSeconds+=Math.min(0.1D,Math.max(0D,(now-clockNanos)/1_000_000_000D));clockNanos=now;return clockSeconds;}

	@SubscribeEvent
	public static void frame(TickEvent.RenderTickEvent event){
		// Runs once per frame, at the START phase, before rendering.
		if(event.phase!=TickEvent.Phase.START)return;
		bind();if(player==null)return;ItemStack stack=player.m_21205_();
		boolean target=false;
		// An ability hold counts as aiming even when a different item is held.
		if(abilityProfile!=null&&player.f_19797_>=abilityTick&&player.f_19797_-abilityTick<=2){activeProfile=abilityProfile;target=true;}
		else if(stack.m_41720_()instanceof IGunItem gun){activeProfile=gun.gunProfile();target=gun.getAim(stack)&&!GunMagazine.reloading(stack)&&!player.m_20142_();}
		else activeProfile=null;
		// Delta is capped at 0.1 s so a long frame does not jump the blends.
		double now=time();double delta=previousFrame<0?0:Mth.m_14008_(now-previousFrame,0D,0.1D);previousFrame=now;
		// Running rises toward 1 while sprinting with no aim target.
		running=GunMotion.approach(running,activeProfile!=null&&player.m_20142_()&&!target?1F:0F,delta,12D);
		// Exponential ease: with aimSeconds 0.25 and delta 0.05, the step is 1-exp(-0.8), about
		// 55% of the gap; after aimSeconds about 98% is covered.
		if(activeProfile!=null)aim=Mth.m_14179_((float)(1D-Math.exp(-delta*4D/activeProfile.aimSeconds())),aim,target?1F:0F);
		else{aim=0;RECOIL.clear();}
	}
	public static float aimProgress(){return aim;}

	@SubscribeEvent
	public static void ammunition(RenderGuiEvent.Post event){
		// Hidden when the player is dead, spectating, the GUI is hidden or the camera is on
		// another entity.
		Minecraft mc=Minecraft.m_91087_();if(player==null||!player.m_6084_()||player.m_5833_()||mc.f_91066_.f_92062_||mc.m_91288_()!=player)return;
		ItemStack stack=player.m_21205_();
		if(!(stack.m_41720_()instanceof IGunItem gun)||gun.magazineCapacity()<=0||!gun.canOperateGun(player,stack))return;
		PREDICTION.reconcile(stack.m_41784_().m_128451_("GunShotSequence"),gun.getAmmo(stack));int ammo=PREDICTION.availableAmmo();
		boolean reloading=GunMagazine.reloading(stack);
		GuiGraphics graphics=event.getGuiGraphics();
		// Zero-padded to three digits, so 7 shows as 007.
		Component count=Component.m_237113_(String.format(Locale.ROOT,"%03d",ammo)).m_130940_(ChatFormatting.BOLD);
		String max="/ "+gun.magazineCapacity();
		int right=graphics.m_280182_()-10;
		int bottom=graphics.m_280206_()-51;
		int maxX=right-mc.f_91062_.m_92895_(max);
		// The count is drawn at 1.35 scale, so its width is scaled to right-align it 6 px before
		// the capacity.
		int countX=maxX-6-(int)Math.ceil(mc.f_91062_.m_92852_(count)*1.35D);
		graphics.m_280480_(stack,countX-22,bottom-2);
		graphics.m_280168_().m_85836_();
		graphics.m_280168_().m_252880_(countX,bottom,0F);
		graphics.m_280168_().m_85841_(1.35F,1.35F,1F);
		// Orange when empty and not reloading, white otherwise.
		graphics.m_280614_(mc.f_91062_,count,0,0,ammo==0&&!reloading?0xFFFFAD66:0xFFFFFFFF,true);
		graphics.m_280168_().m_85849_();
		graphics.m_280056_(mc.f_91062_,max,maxX,bottom+4,0xFFBEC4C8,true);
		String label=reloading?"RELOADING":ammo==0?LegendsClientBusEvents.KEY_MAP.getKeyMapping(1).m_90863_().getString()+" - Reload":"";
		if(!label.isEmpty())graphics.m_280056_(mc.f_91062_,label,right-mc.f_91062_.m_92895_(label),bottom+17,0xFFE4E8EA,true);
	}
	/**
	 * Returns true only when the held gun handles ability 1, false otherwise.
	 */
	public static boolean handleAbilityKey(int ability, KeyMapping mapping){
		if(ability!=1)return false;
		// Drains every queued click first, even when no reload is sent, so presses do not build
		// up.
		bind();boolean pressed=false;while(mapping.m_90859_())pressed=true;
		if(player==null)return false;
		ItemStack stack=player.m_21205_();
		if(!(stack.m_41720_()instanceof IGunItem gun)||gun.magazineCapacity()<=0||!gun.canOperateGun(player,stack))return false;
		// A reload is requested only on a press, outside a reload and after the draw is finished.
		if(pressed&&!GunMagazine.reloading(stack)&&GunMotion.ready(time()-equippedAt,gun.presentation().drawTicks()/20D,player.m_20142_()))
			LegendsNetworkManager.sendToServer(new GunFeedback.Reload(slot));
		return true;
	}

	@SubscribeEvent
	public static void hands(RenderHandEvent event){
		// Poses only the main hand holding a gun whose profile frame() made active.
		if(player==null||event.getHand()!=InteractionHand.MAIN_HAND||!(event.getItemStack().m_41720_()instanceof IGunItem gun)||gun.gunProfile()!=activeProfile)return;
		PoseStack ps=event.getPoseStack();float side=player.m_5737_()==HumanoidArm.RIGHT?1:-1;
		// Revolvers move toward the centre as aim rises.
		if(gun.presentation().kind()==GunPresentation.Kind.REVOLVER)ps.m_85837_(-side*0.32D*aim,0.22D*aim,0.06D*aim);
		double draw=GunMotion.draw(time()-equippedAt,gun.presentation().drawTicks()/20D);
		// Draw and running blends push the weapon down, aside and away, falling to zero once drawn
		// and not running.
		ps.m_85837_(side*(0.12D*draw+0.04D*running),-0.48D*draw-0.13D*running,0.25D*draw+0.10D*running);
		ps.m_252781_(Axis.f_252529_.m_252977_((float)(-22D*draw-18F*running)));
		ps.m_252781_(Axis.f_252436_.m_252977_(side*(float)(14D*draw+18F*running)));
		ps.m_252781_(Axis.f_252403_.m_252977_(side*(float)(12D*draw+7F*running)));
	}
	@SubscribeEvent
	public static void emptyOffhand(RenderArmEvent event){LocalPlayer p=Minecraft.m_91087_().f_91074_;if(p!=null&&p.m_21205_().m_41720_()instanceof IGunItem&&p.m_21206_().m_41619_()&&event.getArm()!=p.m_5737_())event.setCanceled(true);}
	@SubscribeEvent
	public static void fov(ComputeFovModifierEvent event){if(activeProfile!=null&&Minecraft.m_91087_().f_91066_.m_92176_().m_90612_())event.setNewFovModifier(event.getNewFovModifier()*(1F-0.04F*aim));}
	/**
	 * Does nothing unless the profile is the active one, so only the current weapon gets recoil
	 * and sway.
	 */
	public static void pose(PoseStack pose,GunProfile profile,boolean right){
		if(profile!=activeProfile||player==null)return;
		GunRecoil.Sample sample=RECOIL.sample(time(),right);float side=right?1:-1;
		// Walk bob scales with horizontal speed, times 7 and capped at 1, and shrinks as aim
		// rises.
		double walk=time()*11D;double amount=Math.min(1D,player.m_20184_().m_165924_()*7D);
		pose.m_85837_(Math.sin(walk)*0.008D*amount*(1D-aim*0.85D),Math.cos(walk*2D)*0.006D*amount*(1D-aim*0.85D),0D);
		// Turn sway uses the yaw change since the last tick, wrapped and clamped to ±8 degrees.
		float turning=Mth.m_14036_(Mth.m_14177_(player.m_146908_()-player.f_19859_),-8F,8F);
		pose.m_85837_(-side*0.025D*aim-turning*0.0015D*(1D-aim*0.7D),0.025D*aim+Math.sin(time()*2.2D)*0.002D*(1D-aim*0.8D),sample.back());
		pose.m_252781_(Axis.f_252529_.m_252977_(-sample.weapon()));
		pose.m_252781_(Axis.f_252403_.m_252977_(side*sample.weapon()*0.15F));
	}
	@SubscribeEvent
	public static void camera(ViewportEvent.ComputeCameraAngles event){
		Minecraft mc=Minecraft.m_91087_();
		if(activeProfile==null||mc.f_91074_==null||!mc.f_91074_.m_6084_()||!mc.f_91066_.m_92176_().m_90612_()||mc.m_91288_()!=mc.f_91074_)return;
		// Adds the decaying right-side recoil to the view angles only, on top of the instant turn
		// applied in kick().
		GunRecoil.Sample sample=RECOIL.sample(time(),true);event.setPitch(event.getPitch()-sample.camera());event.setYaw(event.getYaw()+sample.yaw());
	}
}
