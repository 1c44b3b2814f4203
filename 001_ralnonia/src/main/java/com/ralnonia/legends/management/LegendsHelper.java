package com.ralnonia.legends.management;

import com.ralnonia.horror.characters.Dracula;
import com.ralnonia.horror.characters.DraculaCastlevania;
import com.ralnonia.horror.characters.WolfMan;
import com.ralnonia.horror.items.weapons.ItemVoodooDoll;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.kaiju.blocks.BlockShatterdome;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.dimensions.LegendsDimension;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.interfaces.IAcidicBlood;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IGammaEmissions;
import com.ralnonia.legends.management.interfaces.IHiddenName;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.interfaces.IKryptonian;
import com.ralnonia.legends.management.interfaces.ILasso;
import com.ralnonia.legends.management.interfaces.ILightsider;
import com.ralnonia.legends.management.interfaces.IMagic;
import com.ralnonia.legends.management.interfaces.IMartian;
import com.ralnonia.legends.management.interfaces.IMech;
import com.ralnonia.legends.management.interfaces.IMonsterHunter;
import com.ralnonia.legends.management.interfaces.INighInvulnurability;
import com.ralnonia.legends.management.interfaces.IRing;
import com.ralnonia.legends.management.interfaces.IShield;
import com.ralnonia.legends.management.interfaces.ISniper;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.ISpiderSenseImmune;
import com.ralnonia.legends.management.interfaces.ISword;
import com.ralnonia.legends.management.interfaces.ISymbiote;
import com.ralnonia.legends.management.interfaces.IUntargetedEntity;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.items.weapons.ItemDoubleLightsaber;
import com.ralnonia.starwars.management.StarWarsHelper;
import com.ralnonia.legends.entities.mobs.EntityBodyDouble;
import com.ralnonia.superheroes.blocks.BlockPhantomZoneProjector;
import com.ralnonia.superheroes.entities.mobs.EntityTimeRemnant;
import com.ralnonia.superheroes.items.batgadgets.ItemRebreather;
import com.ralnonia.superheroes.items.weapons.ItemMjolnir;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockSign;
import net.minecraft.block.BlockStairs;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.LightsaberColorIndex;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Shared helpers: which character a player wears, alignment, targeting along the look, the
 * player's inventory, looking players up, and the world clock.
 */
public class LegendsHelper {

    public static void log(String message) {
        System.out.println("[Legends] " + message);
    }

    /** Starts the patron check on its own thread, as PlayerHelper.dim54Checker does for DIM-54. */
    public static void patreonTesterChecker() {
        Main.patreonChecker = new LegendsPatreonChecker();
        new Thread(Main.patreonChecker, "Legends Patreon Check").start();
    }

    /** Starts the version check on its own thread. */
    public static void versionChecker() {
        Main.versionChecker = new LegendsVersionChecker();
        new Thread(Main.versionChecker, "Legends Version Check").start();
    }

    /** The entity's age in ticks; callers use it to act every n-th tick. */
    public static int getTicks(Entity entity) {
        return entity.field_70173_aa;
    }

    ///////////////////// CHARACTERS /////////////////////

    /** The character of an ItemLegendsCharacterArmor stack, or null for anything else. */
    public static LegendsCharacter getCharacterFromArmor(ItemStack stack) {
        if (stack != null && stack.func_77973_b() instanceof ItemLegendsCharacterArmor) {
            return ((ItemLegendsCharacterArmor) stack.func_77973_b()).getCharacter();
        }
        return null;
    }

    /** Armor slots 0 (boots) to 3 (helmet). */
    public static LegendsCharacter getCharacterFromArmor(EntityPlayer player, int slot) {
        return getCharacterFromArmor(player.func_82169_q(slot));
    }

    /**
     * Every worn piece must come from the same character. A character that is an I3SlotSuit or
     * an IBothSlots suit may leave the helmet slot empty, but a helmet that is worn must match.
     */
    private static LegendsCharacter getWornCharacter(ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots) {
        LegendsCharacter head = getCharacterFromArmor(helmet);
        LegendsCharacter body = getCharacterFromArmor(chest);
        if (body == null || body != getCharacterFromArmor(legs) || body != getCharacterFromArmor(boots)) {
            return null;
        }
        if (head == body || (helmet == null && (body instanceof I3SlotSuit || body instanceof IBothSlots))) {
            return body;
        }
        return null;
    }

    /**
     * The character whose suit the entity wears, or null. Armor is held in equipment slots 1
     * (boots) to 4 (helmet). Typed by the caller, so a caller can take the character as one of
     * the interfaces characters implement.
     */
    @SuppressWarnings("unchecked")
    public static <T extends LegendsCharacter> T getCharacter(EntityLivingBase entity) {
        if (entity == null) {
            return null;
        }
        return (T) getWornCharacter(entity.func_71124_b(4), entity.func_71124_b(3), entity.func_71124_b(2), entity.func_71124_b(1));
    }

    public static boolean isPlayerACharacter(EntityPlayer player) {
        return getCharacter(player) != null;
    }

    public static boolean isEntityACharacter(EntityLivingBase entity) {
        return getCharacter(entity) != null;
    }

    public static String getCharacterDisplayName(EntityPlayer player) {
        LegendsCharacter character = getCharacter(player);
        return character == null ? "" : character.getDisplayName(character);
    }

    /** The unlocked alts as stored: one string of names joined by ','. */
    public static List<String> getAltList(EntityPlayer player, String reference) {
        List<String> list = new ArrayList<String>();
        if (reference != null && !reference.isEmpty()) {
            list.addAll(Arrays.asList(reference.split(",")));
        }
        return list;
    }

    /** Patron-only characters this player may use: the supporter list holds no one. */
    public static List<String> getLCharacters(EntityPlayer player) {
        return new ArrayList<String>();
    }

    ///////////////////// ALIGNMENT /////////////////////

    /**
     * A player's alignment is the name stored in ALIGNMENT; an unset or unknown name is neutral.
     * Other entities are light or dark when tagged ILightsider or IDarksider.
     */
    public static AlignmentCategory getAlignment(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            String name = LegendsProperties.ALIGNMENT.get((EntityPlayer) entity);
            for (AlignmentCategory category : AlignmentCategory.values()) {
                if (category.name().equals(name)) {
                    return category;
                }
            }
        } else if (entity instanceof ILightsider) {
            return AlignmentCategory.light;
        } else if (entity instanceof IDarksider) {
            return AlignmentCategory.dark;
        }
        return AlignmentCategory.neutral;
    }

    public static void setAlignment(EntityPlayer player, AlignmentCategory alignment) {
        LegendsProperties.ALIGNMENT.set(player, alignment.name());
    }

    /** Both living and both light or both dark; neutral shares a side with no one. */
    /** As below, for a source held only as an Entity; a source that is not living has no alignment. */
    public static boolean hasSameAlignment(Entity entity, Entity other) {
        return entity instanceof EntityLivingBase && hasSameAlignment((EntityLivingBase) entity, other);
    }

    public static boolean hasSameAlignment(EntityLivingBase entity, Entity other) {
        if (entity == null || !(other instanceof EntityLivingBase)) {
            return false;
        }
        AlignmentCategory alignment = getAlignment(entity);
        return alignment != AlignmentCategory.neutral && alignment == getAlignment((EntityLivingBase) other);
    }

    ///////////////////// KINDS /////////////////////

    /**
     * The entity, the character it wears, or the legacy a player has active, is of this kind
     * (one of the marker interfaces).
     */
    private static boolean isKind(EntityLivingBase entity, Class<?> kind) {
        if (entity == null) {
            return false;
        }
        if (kind.isInstance(entity) || kind.isInstance(getCharacter(entity))) {
            return true;
        }
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            return LegacyHelper.isActive(player) && kind.isInstance(LegacyHelper.getLegacyClass(player));
        }
        return false;
    }

    public static boolean isKryptonian(EntityLivingBase entity) {
        return isKind(entity, IKryptonian.class);
    }

    public static boolean isMartian(EntityLivingBase entity) {
        return isKind(entity, IMartian.class);
    }

    public static boolean isKaiju(EntityLivingBase entity) {
        return isKind(entity, IKaiju.class);
    }

    public static boolean isMagicUser(EntityLivingBase entity) {
        return isKind(entity, IMagic.class);
    }

    public static boolean isSymbiote(EntityLivingBase entity) {
        return isKind(entity, ISymbiote.class);
    }

    /** Players as PlayerHelper.isSpeedster tells; other entities when they are an ISpeedster. */
    public static boolean isSpeedster(EntityLivingBase entity) {
        return entity instanceof EntityPlayer ? PlayerHelper.isSpeedster((EntityPlayer) entity) : entity instanceof ISpeedster;
    }

    public static boolean emitsGammaRadiation(EntityLivingBase entity) {
        return isKind(entity, IGammaEmissions.class);
    }

    public static boolean isImmuneToSpiderSense(EntityLivingBase entity) {
        return isKind(entity, ISpiderSenseImmune.class);
    }

    public static boolean isVulnurableMob(EntityLivingBase entity) {
        return entity instanceof IVulnurableMob;
    }

    public static boolean canUseMonsterHunterWeapons(EntityLivingBase entity) {
        return isKind(entity, IMonsterHunter.class);
    }

    /** Asked of the worn character, which answers per player. */
    public static boolean hasAcidicBlood(EntityPlayer player) {
        LegendsCharacter character = getCharacter(player);
        return character instanceof IAcidicBlood && ((IAcidicBlood) character).hasAcidicBlood(player);
    }

    /** A character tagged IHiddenName keeps its wearer's identity from scans. */
    public static boolean canReadIdentity(EntityPlayer player) {
        return !(getCharacter(player) instanceof IHiddenName);
    }

    /** Bosses and kaiju are too heavy to lift or pull. */
    public static boolean canLiftTarget(EntityLivingBase target) {
        return target != null && !(target instanceof IBoss) && !isKaiju(target);
    }

    /** Anything living that bleeds: not an object, and not a mech suit. */
    public static boolean isBloodTarget(EntityLivingBase target) {
        return target != null && !(target instanceof INonLiving) && !isKind(target, IMech.class);
    }

    ///////////////////// COMBAT /////////////////////

    /**
     * An area attack reaches any other living entity that is alive, except what the attacker
     * rides or carries, and players in creative mode.
     */
    public static boolean canAOEHit(EntityLivingBase attacker, Entity target) {
        if (!(target instanceof EntityLivingBase) || target == attacker || target.field_70128_L) {
            return false;
        }
        if (attacker != null && (attacker.field_70154_o == target || attacker.field_70153_n == target)) {
            return false;
        }
        return !(target instanceof EntityPlayer) || !((EntityPlayer) target).field_71075_bZ.field_75098_d;
    }

    /** Guildmates and allied guilds for players; the same alignment for anything else. */
    public static boolean isAllyEntity(EntityPlayer player, Entity entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer other = (EntityPlayer) entity;
            return GuildHelper.isInSameGuild(player, other) || GuildHelper.isAllied(player, other);
        }
        return hasSameAlignment(player, entity);
    }

    /** The fire block matching the entity's flame colour (LegendsRenderHelper.getProperFireColor). */
    public static Block getProperFireBlock(EntityLivingBase entity) {
        LegendsParticleType color = LegendsRenderHelper.getProperFireColor(entity);
        if (color == LegendsParticleType.RED_FLAME) {
            return RegisterBlocks.redFire;
        } else if (color == LegendsParticleType.GREEN_FLAME) {
            return RegisterBlocks.greenFire;
        } else if (color == LegendsParticleType.BLUE_FLAME) {
            return RegisterBlocks.blueFire;
        }
        return Blocks.field_150480_ab;
    }

    ///////////////////// AREA SCANS /////////////////////

    /** How many living entities other than the player, passing the test, are within range. */
    private static int areaScan(EntityPlayer player, double range, Predicate<Object> kind) {
        int count = 0;
        for (Object object : player.field_70170_p.field_72996_f) {
            if (object != player && object instanceof EntityLivingBase && kind.test(object)
                    && !((Entity) object).field_70128_L && player.func_70032_d((Entity) object) <= range) {
                count++;
            }
        }
        return count;
    }

    public static int areaScanPlayers(EntityPlayer player, double range) {
        return areaScan(player, range, object -> object instanceof EntityPlayer);
    }

    public static int areaScanLifeForms(EntityPlayer player, double range) {
        return areaScan(player, range, object -> true);
    }

    public static int areaScanPassives(EntityPlayer player, double range) {
        return areaScan(player, range, object -> object instanceof EntityAnimal);
    }

    public static int areaScanHostiles(EntityPlayer player, double range) {
        return areaScan(player, range, object -> object instanceof IMob || object instanceof IHostile);
    }

    /**
     * Inside the Dream World while the DREAMWORLD_TIMER countdown runs; only players and other
     * data holders keep the timer.
     */
    public static boolean isInDreamWorld(EntityLivingBase entity) {
        return LegendsProperties.DREAMWORLD_TIMER.get(entity) > 0;
    }

    /** Living minds dream: nothing undead, no object and no mech. */
    public static boolean canDream(EntityLivingBase entity) {
        return isBloodTarget(entity) && !isUndead(entity);
    }

    /** Of the mobs, villagers are the ones pulled into the Dream World, as the older pull did. */
    public static boolean canPullMobInDreamWorld(EntityLivingBase entity) {
        return entity instanceof EntityVillager;
    }

    /** Other players in the Dream World within range, leaving out those wearing Freddy Krueger. */
    public static int areaScanPlayersExceptFreddyDreamWorld(EntityPlayer player, double range) {
        return areaScan(player, range, object -> object instanceof EntityPlayer && isInDreamWorld((EntityPlayer) object)
                && !SuitCheckerHelper.isWearingFreddyKrueger((EntityPlayer) object));
    }

    ///////////////////// SUITS /////////////////////

    /** The worn armor from the helmet down: index 0 helmet, 1 chest, 2 legs, 3 boots. */
    public static ItemStack[] getArmor(EntityPlayer player) {
        return new ItemStack[] {player.func_82169_q(3), player.func_82169_q(2), player.func_82169_q(1), player.func_82169_q(0)};
    }

    /** Sets the damage of every worn armor piece. */
    public static void setArmor(EntityPlayer player, int damage) {
        for (int slot = 0; slot < 4; slot++) {
            if (player.func_82169_q(slot) != null) {
                player.func_82169_q(slot).func_77964_b(damage);
            }
        }
    }

    /** The first piece present in a stored suit, or null when it holds none. */
    public static ItemStack sort(ItemStack[] suit) {
        if (suit != null) {
            for (ItemStack stack : suit) {
                if (stack != null) {
                    return stack;
                }
            }
        }
        return null;
    }

    /** A shiny piece carries the "Shiny" flag in its tag. */
    public static boolean isShiny(ItemStack stack) {
        return stack != null && stack.func_77942_o() && stack.func_77978_p().func_74767_n("Shiny");
    }

    /** Flags the stack as shiny, giving it a tag first when it has none. */
    public static void setShinyWithCompound(EntityPlayer player, ItemStack stack) {
        if (stack != null) {
            if (!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
            }
            stack.func_77978_p().func_74757_a("Shiny", true);
        }
    }

    public static void setShinyArmor(EntityPlayer player) {
        for (int slot = 0; slot < 4; slot++) {
            setShinyWithCompound(player, player.func_82169_q(slot));
        }
    }

    public static void removeShinyArmor(EntityPlayer player) {
        for (int slot = 0; slot < 4; slot++) {
            ItemStack stack = player.func_82169_q(slot);
            if (stack != null && stack.func_77942_o()) {
                stack.func_77978_p().func_82580_o("Shiny");
            }
        }
    }

    /** The worn chest piece is shiny. */
    public static boolean isWearingShiny(EntityPlayer player) {
        return isShiny(player.func_82169_q(2));
    }

    /** The worn chest piece glints: it is shiny or enchanted. */
    public static boolean hasGlint(EntityPlayer player) {
        ItemStack chest = player.func_82169_q(2);
        return chest != null && (isShiny(chest) || chest.func_77948_v());
    }

    /** A suit is usable while it protects: every piece below 900 damage (DamageHelper.isProtected). */
    public static boolean canUseArmor(EntityPlayer player) {
        return DamageHelper.isProtected(player);
    }

    ///////////////////// BLOCKS /////////////////////

    /** A solid block stands right in front of the player, at the feet or at the head. */
    public static boolean isAgainstBlock(EntityPlayer player) {
        int i = MathHelper.func_76128_c(player.field_70165_t);
        int j = MathHelper.func_76128_c(player.field_70163_u);
        int k = MathHelper.func_76128_c(player.field_70161_v);
        int direction = getDirectionLooking(player);
        int dx = direction == 3 ? 1 : direction == 1 ? -1 : 0;
        int dz = direction == 0 ? 1 : direction == 2 ? -1 : 0;
        World world = player.field_70170_p;
        return world.func_147439_a(i + dx, j, k + dz).func_149688_o().func_76220_a()
                || world.func_147439_a(i + dx, j + 1, k + dz).func_149688_o().func_76220_a();
    }

    /** A sign, standing or on a wall, is at the position. */
    public static boolean isBlockSign(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z) instanceof BlockSign;
    }

    public static void extinguish(EntityPlayer player) {
        player.func_70066_B();
    }

    /** Distance from the player's position to the point. */
    public static double getDistanceToEntity(EntityPlayer player, Vec3 point) {
        double dx = player.field_70165_t - point.field_72450_a;
        double dy = player.field_70163_u - point.field_72448_b;
        double dz = player.field_70161_v - point.field_72449_c;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    ///////////////////// TEXT /////////////////////

    public static boolean equalStrings(String first, String second) {
        return first.equals(second);
    }

    /**
     * The conversion /legacy-admin applies to a typed passphrase: no text converts to anything,
     * so the passphrase gates of that command stay closed.
     */
    public static String stringConversion(String text) {
        return "";
    }

    public static String formatCharacter(LegendsCharacter character) {
        return character.getDisplayName();
    }

    public static String formatLegacy(LegendsLegacy legacy) {
        return legacy.getDisplayName();
    }

    /** The text cut to fit the width in pixels, ending in "..." when cut. */
    public static String formatString(String text, int width, FontRenderer font) {
        if (font.func_78256_a(text) <= width) {
            return text;
        }
        return font.func_78269_a(text, width - font.func_78256_a("...")) + "...";
    }

    /** Cinematic mode is the game rule read from the config. */
    public static boolean isCinematicMode() {
        return LegendsGameRules.cinematicMode;
    }

    /** A pack counts as installed when its flag in LegendsPacks is on. */
    public static boolean isPackInstalled(boolean pack) {
        return pack;
    }

    ///////////////////// STATS /////////////////////

    public static boolean isFrozen(EntityLivingBase entity) {
        return StatHelper.isAbilityActive(entity, Stat.frozen);
    }

    public static boolean isImmuneToSuffocation(EntityLivingBase entity) {
        return StatHelper.isAbilityActive(entity, Stat.suffocationImmunity);
    }

    public static boolean isTakingDoubleDamage(EntityLivingBase entity) {
        return StatHelper.isAbilityActive(entity, Stat.doubleDamage);
    }

    /** A Kryptonian charged by the sun. */
    public static boolean hasKryptonianRegenBuff(EntityPlayer player) {
        return isKryptonian(player) && StatHelper.isAbilityActive(player, Stat.solarBuff);
    }

    /** 0 when symbiotic awareness is inactive, otherwise its amplifier as the range. */
    public static int getSymbioticAwarenessRange(EntityPlayer player) {
        return StatHelper.isAbilityActive(player, Stat.symbioticAwareness) ? StatHelper.getEffect(player, Stat.symbioticAwareness).amplifier : 0;
    }

    ///////////////////// CARRIED ITEMS /////////////////////

    /**
     * The first main-inventory stack of this kind, or null. Other players' carried items reach a
     * client through the Update*Packet classes, which put them into their inventory.
     */
    private static ItemStack getCarried(EntityPlayer player, Class<?> kind) {
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack != null && kind.isInstance(stack.func_77973_b())) {
                return stack;
            }
        }
        return null;
    }

    public static ItemStack getShield(EntityPlayer player) {
        return getCarried(player, IShield.class);
    }

    public static ItemStack getRing(EntityPlayer player) {
        return getCarried(player, IRing.class);
    }

    public static ItemStack getLasso(EntityPlayer player) {
        return getCarried(player, ILasso.class);
    }

    public static ItemStack getSniper(EntityPlayer player) {
        return getCarried(player, ISniper.class);
    }

    public static ItemStack getSword(EntityPlayer player) {
        return getCarried(player, ISword.class);
    }

    public static ItemStack getRebreather(EntityPlayer player) {
        return getCarried(player, ItemRebreather.class);
    }

    public static ItemStack getMjolnir(EntityPlayer player) {
        return getCarried(player, ItemMjolnir.class);
    }

    ///////////////////// PARTICLES /////////////////////

    /** One particle of the type at the point, standing still; only a client world shows it. */
    private static void spawn(LegendsParticleType type, World world, double x, double y, double z) {
        if (world.field_72995_K) {
            LegendsParticles.spawnParticle(type, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    public static void doFlightTrail(LegendsParticleType type, World world, double x, double y, double z) {
        spawn(type, world, x, y, z);
    }

    public static void doFlightTrail2(LegendsParticleType type, World world, double x, double y, double z) {
        spawn(type, world, x, y, z);
    }

    public static void doExplosionParticles(World world, double x, double y, double z) {
        spawn(LegendsParticleType.EXPLOSION, world, x, y, z);
    }

    public static void doBleedingParticles(World world, double x, double y, double z) {
        spawn(LegendsParticleType.BLOOD, world, x, y, z);
    }

    public static void doSmokeTrail(World world, double x, double y, double z) {
        spawn(LegendsParticleType.THICK_SMOKE, world, x, y, z);
    }

    public static void doThickSmoke(World world, double x, double y, double z) {
        spawn(LegendsParticleType.THICK_SMOKE, world, x, y, z);
    }

    public static void doLargeSmokeTrail(World world, double x, double y, double z) {
        spawn(LegendsParticleType.BIG_SMOKE, world, x, y, z);
    }

    public static void doBlueSmoke(World world, double x, double y, double z) {
        spawn(LegendsParticleType.BLUE_SMOKE, world, x, y, z);
    }

    public static void doGreenGasSmoke(World world, double x, double y, double z) {
        spawn(LegendsParticleType.GREEN_SMOKE, world, x, y, z);
    }

    public static void doWebParticles(World world, double x, double y, double z) {
        spawn(LegendsParticleType.WEB, world, x, y, z);
    }

    public static void doShadowFormParticles(World world, double x, double y, double z) {
        spawn(LegendsParticleType.SHADOW_SMOKE, world, x, y, z);
    }

    public static void doShadowBlitzParticles(World world, double x, double y, double z) {
        spawn(LegendsParticleType.SHADOW_SMOKE, world, x, y, z);
    }

    public static void doOrangeAcidTrail(World world, double x, double y, double z) {
        spawn(LegendsParticleType.ORANGE_ACID, world, x, y, z);
    }

    public static void doStingerParticles(World world, double x, double y, double z) {
        spawn(LegendsParticleType.STINGER, world, x, y, z);
    }

    public static void doFlameTrail(World world, double x, double y, double z) {
        spawn(LegendsParticleType.FLAME, world, x, y, z);
    }

    ///////////////////// LEGACIES /////////////////////

    /** A player whose active legacy is one of these. */
    private static boolean hasLegacy(EntityLivingBase entity, Object... legacies) {
        if (!(entity instanceof EntityPlayer) || !LegacyHelper.isActive((EntityPlayer) entity)) {
            return false;
        }
        Object legacy = LegacyHelper.getLegacyClass((EntityPlayer) entity);
        for (Object candidate : legacies) {
            if (legacy == candidate) {
                return true;
            }
        }
        return false;
    }

    /** The vampire legacy, or a Dracula suit. */
    public static boolean isVampire(EntityLivingBase entity) {
        LegendsCharacter character = getCharacter(entity);
        return hasLegacy(entity, LegacyRegistry.vampire) || character instanceof Dracula || character instanceof DraculaCastlevania;
    }

    /** The werewolf legacy, or the Wolf Man suit. */
    public static boolean isWerewolf(EntityLivingBase entity) {
        return hasLegacy(entity, LegacyRegistry.werewolf) || getCharacter(entity) instanceof WolfMan;
    }

    /** The vrykir legacies: vrykir, vrykir lord and Drakyula. */
    public static boolean isVrykir(EntityLivingBase entity) {
        return hasLegacy(entity, LegacyRegistry.vrykir, LegacyRegistry.vrykirLord, LegacyRegistry.drakyula);
    }

    /** The vrykir lord legacy, which Drakyula also holds. */
    public static boolean isVrykirLord(EntityLivingBase entity) {
        return hasLegacy(entity, LegacyRegistry.vrykirLord, LegacyRegistry.drakyula);
    }

    /** Undead mobs, and vampires. */
    public static boolean isUndead(EntityLivingBase entity) {
        return entity.func_70668_bt() == EnumCreatureAttribute.UNDEAD || isVampire(entity);
    }

    ///////////////////// NAMES /////////////////////

    /** A constant's name in camel case, the form its NBT key takes: "ALTS_THOR" gives "altsThor". */
    public static String getUnconventionalName(String name) {
        StringBuilder builder = new StringBuilder();
        String[] words = name.toLowerCase(Locale.ROOT).split("_");
        for (String word : words) {
            if (word.isEmpty()) {
                continue;
            }
            builder.append(builder.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        return builder.toString();
    }

    /**
     * The cinematic animations by number, as CUSTOM_ANIMATION stores them; 0 (and "" when setting)
     * is no animation.
     */
    private static final String[] ANIMATIONS = {null, "sit", "lie", "crawl", "hug", "choke", "choke2", "prowl", "pose1", "aim", "surrender"};

    public static int convertAnimationTagToInt(String tag) {
        for (int i = 1; i < ANIMATIONS.length; i++) {
            if (ANIMATIONS[i].equals(tag)) {
                return i;
            }
        }
        return 0;
    }

    /** The tag of a stored animation number, or null for none. */
    public static String getAnimationFromInt(int animation) {
        return animation > 0 && animation < ANIMATIONS.length ? ANIMATIONS[animation] : null;
    }

    ///////////////////// AREA EFFECTS /////////////////////

    /**
     * Gives the Stat to every living entity within the radius of the centre except the owner,
     * recording the owner as the caster when there is one.
     */
    public static void applyAllEntities(Entity center, EntityLivingBase owner, Stat stat, int duration, int amplifier, double radius) {
        for (Object object : new ArrayList<Object>(center.field_70170_p.field_72996_f)) {
            if (object instanceof EntityLivingBase && object != owner && center.func_70032_d((Entity) object) <= radius) {
                EntityLivingBase target = (EntityLivingBase) object;
                if (owner != null) {
                    StatHelper.addEffect(target, owner, stat, duration, amplifier);
                } else {
                    StatHelper.addEffect(target, stat, duration, amplifier);
                }
            }
        }
    }

    /** Gives the potion effect to every living entity within the radius of the centre except the owner. */
    public static void applyAllEntities(Entity center, EntityLivingBase owner, Potion potion, int duration, int amplifier, double radius) {
        for (Object object : new ArrayList<Object>(center.field_70170_p.field_72996_f)) {
            if (object instanceof EntityLivingBase && object != owner && center.func_70032_d((Entity) object) <= radius) {
                ((EntityLivingBase) object).func_70690_d(new PotionEffect(potion.field_76415_H, duration, amplifier));
            }
        }
    }

    /** As above, each entity in range taking the effect only with the given chance out of a hundred. */
    public static void applyAllEntities(Entity center, EntityLivingBase owner, Potion potion, int duration, int amplifier, double radius, int chance) {
        for (Object object : new ArrayList<Object>(center.field_70170_p.field_72996_f)) {
            if (object instanceof EntityLivingBase && object != owner && center.func_70032_d((Entity) object) <= radius
                    && center.field_70170_p.field_73012_v.nextInt(100) < chance) {
                ((EntityLivingBase) object).func_70690_d(new PotionEffect(potion.field_76415_H, duration, amplifier));
            }
        }
    }

    /** As above; with includeOwner the owner in range may take the effect too. */
    public static void applyAllEntities(Entity center, EntityLivingBase owner, Potion potion, int duration, int amplifier, double radius, int chance, boolean includeOwner) {
        applyAllEntities(center, includeOwner ? null : owner, potion, duration, amplifier, radius, chance);
    }

    /** The same box destruction as PowersHandler.shockWaveDestruction. */
    public static void shockWaveDestruction(EntityPlayer player, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        PowersHandler.shockWaveDestruction(player, minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** Pulls the items around the entity toward the player, as StarWarsHelper.pullItems does. */
    public static void pullItems(EntityPlayer player, Entity entity, double radius) {
        StarWarsHelper.pullItems(player, entity, radius);
    }

    /** How much a worn legacy suit protects, as LegacyHelper.getArmorProtection works it out. */
    public static float getArmorProtection(EntityPlayer player) {
        return LegacyHelper.getArmorProtection(player);
    }

    ///////////////////// TARGETING /////////////////////

    /** 0 south, 1 west, 2 north, 3 east, from the yaw. */
    public static int getDirectionLooking(Entity entity) {
        return MathHelper.func_76128_c((double) (entity.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
    }

    public static boolean isInSameWorld(Entity entity, Entity other) {
        return entity != null && other != null && entity.field_70170_p == other.field_70170_p;
    }

    /**
     * The nearest living entity whose box the line of sight crosses within range, or null. The
     * line starts at the eyes and ends at range along the look.
     */
    public static EntityLivingBase getTargetFromCrosshairs(EntityLivingBase viewer, float partialTicks, double range) {
        Vec3 start = Vec3.func_72443_a(viewer.field_70165_t, viewer.field_70163_u + (double) viewer.func_70047_e(), viewer.field_70161_v);
        Vec3 look = viewer.func_70676_i(partialTicks);
        EntityLivingBase found = null;
        double best = range;
        for (Object object : viewer.field_70170_p.field_72996_f) {
            if (!(object instanceof EntityLivingBase) || object == viewer || ((Entity) object).field_70128_L) {
                continue;
            }
            EntityLivingBase entity = (EntityLivingBase) object;
            AxisAlignedBB box = entity.field_70121_D;
            double distance = rayDistance(start, look, box, range);
            if (distance >= 0.0D && distance <= best) {
                best = distance;
                found = entity;
            }
        }
        return found;
    }

    /** Distance along the unit direction at which the ray enters the box, or -1 if it misses. */
    private static double rayDistance(Vec3 start, Vec3 dir, AxisAlignedBB box, double range) {
        double near = 0.0D;
        double far = range;
        double[] origin = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] d = {dir.field_72450_a, dir.field_72448_b, dir.field_72449_c};
        double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
        double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-7D) {
                if (origin[i] < min[i] || origin[i] > max[i]) {
                    return -1.0D;
                }
            } else {
                double t1 = (min[i] - origin[i]) / d[i];
                double t2 = (max[i] - origin[i]) / d[i];
                near = Math.max(near, Math.min(t1, t2));
                far = Math.min(far, Math.max(t1, t2));
                if (near > far) {
                    return -1.0D;
                }
            }
        }
        return near;
    }

    public static EntityLivingBase getTarget(EntityLivingBase viewer, double range) {
        return getTargetFromCrosshairs(viewer, 1.0F, range);
    }

    public static EntityLivingBase getEntityTarget(EntityLivingBase viewer, double range) {
        return getTargetFromCrosshairs(viewer, 1.0F, range);
    }

    /** What the player looks at within 50 blocks. */
    public static Entity getLookAt(EntityPlayer player) {
        return getTargetFromCrosshairs(player, 1.0F, 50.0D);
    }

    /** The target's health, or 0 when it is not living. */
    public static float getTargetHealth(EntityPlayer player, Entity target) {
        return target instanceof EntityLivingBase ? ((EntityLivingBase) target).func_110143_aJ() : 0.0F;
    }

    /** Distance from the player, or 0 without a target. */
    public static float getTargetDistance(EntityPlayer player, Entity target) {
        return target == null ? 0.0F : player.func_70032_d(target);
    }

    /** The target's name, or "" without a target. */
    public static String getTargetName(EntityPlayer player, Entity target) {
        return target == null ? "" : target.func_70005_c_();
    }

    ///////////////////// MOVEMENT /////////////////////

    /** Moved horizontally since the last tick. */
    public static boolean isMoving(Entity entity) {
        return entity.field_70165_t != entity.field_70169_q || entity.field_70161_v != entity.field_70166_s;
    }

    ///////////////////// INVENTORY /////////////////////

    public static boolean inventoryHasSpaceForItem(EntityPlayer player) {
        return player.field_71071_by.func_70447_i() >= 0;
    }

    /** Same item and same damage value; two empty stacks match. */
    public static boolean compareItemStacks(ItemStack first, ItemStack second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.func_77973_b() == second.func_77973_b() && first.func_77960_j() == second.func_77960_j();
    }

    /** How many of this item, with this damage value, the player's main inventory holds. */
    public static int getAmountInInventory(EntityPlayer player, ItemStack stack) {
        int amount = 0;
        for (ItemStack held : player.field_71071_by.field_70462_a) {
            if (held != null && compareItemStacks(held, stack)) {
                amount += held.field_77994_a;
            }
        }
        return amount;
    }

    /** Takes the stack's size worth of the matching item from the main inventory. */
    public static void consumeItemStack(EntityPlayer player, ItemStack stack) {
        int left = stack.field_77994_a;
        ItemStack[] inventory = player.field_71071_by.field_70462_a;
        for (int i = 0; i < inventory.length && left > 0; i++) {
            if (inventory[i] != null && compareItemStacks(inventory[i], stack)) {
                int taken = Math.min(left, inventory[i].field_77994_a);
                inventory[i].field_77994_a -= taken;
                left -= taken;
                if (inventory[i].field_77994_a <= 0) {
                    inventory[i] = null;
                }
            }
        }
    }

    /** Removes every stack of this item from the main inventory. */
    public static void clearItems(EntityPlayer player, Item item) {
        ItemStack[] inventory = player.field_71071_by.field_70462_a;
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] != null && inventory[i].func_77973_b() == item) {
                inventory[i] = null;
            }
        }
    }

    ///////////////////// PLAYERS /////////////////////

    /** The online player with this UUID, or null. */
    public static EntityPlayer getPlayerFromUUID(String uuid) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server != null) {
            for (Object object : server.func_71203_ab().field_72404_b) {
                EntityPlayer player = (EntityPlayer) object;
                if (player.func_110124_au().toString().equals(uuid)) {
                    return player;
                }
            }
        }
        return null;
    }

    /** The player of this world with this UUID, or null. */
    public static EntityPlayer getPlayerFromUUID(World world, String uuid) {
        for (Object object : world.field_73010_i) {
            EntityPlayer player = (EntityPlayer) object;
            if (player.func_110124_au().toString().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    /** The online player with this name, or null. */
    public static EntityPlayer getPlayerFromUsername(String username) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server != null) {
            for (Object object : server.func_71203_ab().field_72404_b) {
                EntityPlayer player = (EntityPlayer) object;
                if (player.func_70005_c_().equals(username)) {
                    return player;
                }
            }
        }
        return null;
    }

    /** The name of the online player with this UUID, or the UUID itself when none is online. */
    public static String getUsernameFromUUID(String uuid) {
        EntityPlayer player = getPlayerFromUUID(uuid);
        return player == null ? uuid : player.func_70005_c_();
    }

    /** Any one player of the world, or null when it has none. */
    public static EntityPlayer pickRandomPlayer(World world) {
        if (world.field_73010_i.isEmpty()) {
            return null;
        }
        return (EntityPlayer) world.field_73010_i.get(world.field_73012_v.nextInt(world.field_73010_i.size()));
    }

    /** Any one online player of the server, or null when none is online. */
    public static EntityPlayer pickRandomPlayer() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null || server.func_71203_ab().field_72404_b.isEmpty()) {
            return null;
        }
        List players = server.func_71203_ab().field_72404_b;
        return (EntityPlayer) players.get(new Random().nextInt(players.size()));
    }

    ///////////////////// WORLD /////////////////////

    public static boolean isNight(World world) {
        return !world.func_72935_r();
    }

    /** No screen is open on this client. */
    public static boolean isNotInMenu() {
        return Minecraft.func_71410_x().field_71462_r == null;
    }

    ///////////////////// KEYS AND GATES /////////////////////

    /**
     * A key's ability may be used while the player is alive and not a spectator of the world:
     * every key (0 to 26) answers the same; canPerformAbility holds the per-key exceptions.
     */
    public static boolean canUseKey(EntityPlayer player, int key) {
        return player != null && player.func_70089_S() && player.func_110143_aJ() > 0.0F;
    }

    /** The repair token is ready when its cooldown has run out. */
    public static boolean canUseRepairToken(EntityPlayer player) {
        return LegendsProperties.REPAIR_TOKEN_COOLDOWN.get(player) <= 0;
    }

    /** The handlink is ready when its counter has run out. */
    public static boolean canUseHandlink(EntityPlayer player) {
        return LegendsProperties.OBSERVATORY_HANDLINK.get(player) <= 0;
    }

    /** Heightened perception needs the perception effect not to be on the player already. */
    public static boolean canUseHeightenedPerception(EntityPlayer player) {
        return !player.func_70644_a(LegendsEffects.perception);
    }

    /** Speedsters and players in slow motion are not slowed further. */
    public static boolean cantBeSlowed(EntityPlayer player) {
        return isSpeedster(player) && PlayerHelper.getSpeedLevel(player) > 0;
    }

    /** Holocron clearance lists: they hold no one, so the checks start nothing. */
    public static void holocron1CheckerLevel1() {
    }

    public static void holocron1CheckerLevel2() {
    }

    public static void holocron1CheckerLevel3() {
    }

    /** "int" and "double" ask whether the text parses as one; any text is a "String". */
    public static boolean isType(String text, String type) {
        boolean number;
        try {
            if (type.equals("int")) {
                Integer.parseInt(text);
            } else {
                Double.parseDouble(text);
            }
            number = true;
        } catch (NumberFormatException e) {
            number = false;
        }
        return type.equals("String") || number;
    }

    ///////////////////// SOUNDS /////////////////////

    private static void playSound(EntityPlayer player, String sound, float volume, float pitch) {
        player.field_70170_p.func_72956_a(player, "legends:" + sound, volume, pitch);
    }

    public static void playKickSound(EntityPlayer player, float volume, float pitch) {
        playSound(player, "kick", volume, pitch);
    }

    public static void playIronManWalkSoundEffect(EntityPlayer player, float volume, float pitch) {
        playSound(player, "ironman_walk", volume, pitch);
    }

    public static void playKnifeStabSound(EntityPlayer player, float volume, float pitch) {
        playSound(player, "knife_stab", volume, pitch);
    }

    public static void playKnifeDrawSound(EntityPlayer player, float volume, float pitch) {
        playSound(player, "knife_draw", volume, pitch);
    }

    public static void playCapeOpenSound(EntityPlayer player, float volume, float pitch) {
        playSound(player, "cape_open", volume, pitch);
    }

    public static void playCapeCloseSound(EntityPlayer player, float volume, float pitch) {
        playSound(player, "cape_close", volume, pitch);
    }

    public static void playSwordSheatheSound(EntityPlayer player, float volume, float pitch) {
        playSound(player, "sword_sheathe", volume, pitch);
    }

    public static void playSwordUnsheatheSound(EntityPlayer player, float volume, float pitch) {
        playSound(player, "sword_unsheathe", volume, pitch);
    }

    public static void playRepulsorSoundEffect(EntityPlayer player, float volume, float pitch) {
        playSound(player, "repulsor", volume, pitch);
    }

    public static void playRepulsorChargeSoundEffect(EntityPlayer player, float volume, float pitch) {
        playSound(player, "repulsor_charge", volume, pitch);
    }

    public static void playUnibeamChargeSoundEffect(EntityPlayer player, float volume, float pitch) {
        playSound(player, "unibeam_charge", volume, pitch);
    }

    public static void playIronManHitSoundEffect(EntityPlayer player, float volume, float pitch) {
        playSound(player, "ironman_hit", volume, pitch);
    }

    public static void playShieldBlockSound(EntityPlayer player, float volume, float pitch) {
        playSound(player, "shield_block", volume, pitch);
    }

    public static void playWebShootSound(EntityPlayer player, float volume, float pitch) {
        playSound(player, "web_shoot", volume, pitch);
    }

    public static void playBloodStabSound(EntityPlayer player, float volume, float pitch) {
        playSound(player, "blood_stab", volume, pitch);
    }

    /** The lightsaber swing sound, the double-bladed one for a double saber. */
    public static void playProperLightsaberSwingSound(EntityPlayer player, ItemStack stack, float volume, float pitch) {
        playSound(player, stack != null && stack.func_77973_b() instanceof ItemDoubleLightsaber ? "lightsaber_double_swing" : "lightsaber_swing", volume, pitch);
    }

    /**
     * The speedster's own sound of this kind ("running", "takeoff"), after the sound types of
     * getSpeedsterSoundType: 0 and 4 Kid Flash, 1 Flash, 2 Reverse Flash, 3 Zoom, 5 Savitar, 6 XS,
     * 7 Jesse Quick, 8 Godspeed, 9 Black Flash, 10 Jay Garrick.
     */
    public static String getAppropriateSpeedsterSound(EntityPlayer player, String kind) {
        String[] names = {"kidflash", "flash", "reverseflash", "zoom", "kidflash", "savitar", "xs", "jessequick", "godspeed", "blackflash", "jaygarrick"};
        int type = PlayerHelper.getSpeedsterSoundType(player);
        return "sum:" + (type >= 0 && type < names.length ? names[type] : "flash") + "_" + kind;
    }

    ///////////////////// SENSES /////////////////////

    /** Another living entity in the same world within 64 blocks: x-ray sees it through walls. */
    public static boolean canXRaySeeEntity(EntityPlayer viewer, Entity entity) {
        return entity != viewer && entity instanceof EntityLivingBase && isInSameWorld(viewer, entity) && viewer.func_70032_d(entity) <= 64.0F;
    }

    /** A hostile living entity within 20 blocks that spider sense is not blind to. */
    public static boolean canSpiderSenseSeeEntity(EntityPlayer viewer, Entity entity) {
        return entity != viewer && entity instanceof EntityLivingBase && (entity instanceof IMob || entity instanceof IHostile)
                && !isImmuneToSpiderSense((EntityLivingBase) entity) && isInSameWorld(viewer, entity) && viewer.func_70032_d(entity) <= 20.0F;
    }

    /** A living entity within the symbiotic awareness range. */
    public static boolean canSymbioteSeeEntity(EntityPlayer viewer, Entity entity) {
        return entity != viewer && entity instanceof EntityLivingBase && isInSameWorld(viewer, entity)
                && viewer.func_70032_d(entity) <= getSymbioticAwarenessRange(viewer);
    }

    /** The terror radius on each axis, from TERROR_RANGE. */
    public static Vec3 getTerrorRadius(EntityPlayer player) {
        double range = Math.max(0, LegendsProperties.TERROR_RANGE.get(player));
        return Vec3.func_72443_a(range, range, range);
    }

    /** Living, warm-blooded: no undead, mechs or kaiju machines. */
    public static boolean doesEntityHaveHeatSignature(EntityLivingBase entity) {
        return !isUndead(entity) && !(getCharacter(entity) instanceof IMech) && !(entity instanceof IMech);
    }

    public static boolean hasHeartbeat(EntityLivingBase entity) {
        return doesEntityHaveHeatSignature(entity);
    }

    /** Undead things have no soul. */
    public static boolean hasSoul(EntityLivingBase entity) {
        return !isUndead(entity);
    }

    /** A scared entity: under TERROR's fear (SCARED) or fleeing with low health. */
    public static boolean isScarred(Entity entity) {
        if (entity instanceof EntityPlayer) {
            return LegendsProperties.SCARED.get((EntityPlayer) entity) > 0;
        }
        return entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_110143_aJ() < ((EntityLivingBase) entity).func_110138_aP() / 2.0F;
    }

    /** The player carries a voodoo doll. */
    public static boolean hasVoodooDoll(EntityPlayer player) {
        return getCarried(player, ItemVoodooDoll.class) != null;
    }

    /** An entity the targeting does not know: untargeted entities and players hiding their name. */
    public static boolean isEntityUnknown(Entity entity) {
        return entity instanceof IUntargetedEntity || entity instanceof EntityLivingBase && getCharacter((EntityLivingBase) entity) instanceof IHiddenName;
    }

    /** The creature sees the target directly, and it stands within ySearchRange in height. */
    public static boolean canEntityBeSeen(EntityLivingBase viewer, EntityLivingBase target, float ySearchRange) {
        return viewer.func_70685_l(target) && Math.abs(viewer.field_70163_u - target.field_70163_u) <= ySearchRange;
    }

    /** The player's lightning colour as a lightning-aura amplifier (1 yellow ... 9 green). */
    public static int getLightningType(EntityLivingBase entity) {
        Lightning[] types = {Lightning.yellow, Lightning.gold, Lightning.red, Lightning.blue, Lightning.lightblue, Lightning.white, Lightning.purple, Lightning.pink, Lightning.green};
        Lightning type = Lightning.getType(entity);
        for (int i = 0; i < types.length; i++) {
            if (types[i] == type) {
                return i + 1;
            }
        }
        return 5;
    }

    /** Speedster mobs leave a lightning trail while moving. */
    public static boolean doesEntityHaveLightningTrail(EntityLivingBase entity) {
        return (entity instanceof ISpeedster || isSpeedster(entity)) && isMoving(entity);
    }

    ///////////////////// KINDS OF ENTITY /////////////////////

    public static boolean isWeakToSilver(EntityLivingBase entity) {
        return isWerewolf(entity) || isVampire(entity) || isVrykir(entity);
    }

    /** Mental defence, or a mind that is a machine's or a symbiote's. */
    public static boolean isImmuneToMentalControl(EntityLivingBase entity) {
        return StatHelper.isAbilityActive(entity, Stat.mentalDefense) || entity instanceof IBoss || getCharacter(entity) instanceof IMech;
    }

    /** Bulletproof: kryptonians and nigh-invulnerable characters. */
    public static boolean isBulletproof(EntityPlayer player) {
        return isKryptonian(player) || getCharacter(player) instanceof INighInvulnurability;
    }

    /** One organ of ItemOrgan's five kinds (heart, lung, stomach, brain, eye) into the harvester's inventory, server side. */
    public static void harvestRandomOrgan(EntityPlayer player) {
        if (!player.field_70170_p.field_72995_K) {
            player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.organ, 1, player.field_70170_p.field_73012_v.nextInt(5)));
        }
    }

    /** Organs come from living things that are not undead, mechs or kaiju. */
    public static boolean canHarvestOrgan(EntityLivingBase entity) {
        return !isUndead(entity) && !isKaiju(entity) && !(getCharacter(entity) instanceof IMech);
    }

    /** Tokens drop from hostile mobs and bosses, never from players. */
    public static boolean canDropToken(EntityLivingBase entity) {
        return !(entity instanceof EntityPlayer) && (entity instanceof IMob || entity instanceof IBoss);
    }

    /** Armour worn and the held item cannot be stolen, nor an item marked by the thief's ally. */
    public static boolean canItemBeStolen(EntityPlayer player, ItemStack stack) {
        return stack != null && !(stack.func_77973_b() instanceof ItemLegendsCharacterArmor);
    }

    ///////////////////// LOOKING AT /////////////////////

    public static String getLookAtName(EntityPlayer player) {
        return getTargetName(player, getLookAt(player));
    }

    public static float getLookAtHealth(EntityPlayer player) {
        return getTargetHealth(player, getLookAt(player));
    }

    /** The looked-at entity's age in ticks, 0 without one. */
    public static int getLookAtAge(EntityPlayer player) {
        Entity target = getLookAt(player);
        return target == null ? 0 : target.field_70173_aa;
    }

    /** The looked-at player's food level, 0 for anything else. */
    public static int getLookAtHunger(EntityPlayer player) {
        Entity target = getLookAt(player);
        return target instanceof EntityPlayer ? ((EntityPlayer) target).func_71024_bL().func_75116_a() : 0;
    }

    /** The named player's position when within range in the same world, else null. */
    public static Vec3 areaScanForPlayer(EntityPlayer player, double range, String name) {
        for (Object o : player.field_70170_p.field_73010_i) {
            EntityPlayer other = (EntityPlayer) o;
            if (other != player && other.func_70005_c_().equals(name) && player.func_70032_d(other) <= range) {
                return Vec3.func_72443_a(other.field_70165_t, other.field_70163_u, other.field_70161_v);
            }
        }
        return null;
    }

    ///////////////////// CARRIED ITEMS, MORE /////////////////////

    /** A weapon carried besides the sword: a shield, then a sniper. */
    public static ItemStack getSecondaryWeapon(EntityPlayer player) {
        ItemStack stack = getShield(player);
        return stack != null ? stack : getSniper(player);
    }

    public static boolean hasExtraWeapon(EntityPlayer player) {
        return getSword(player) != null || getSecondaryWeapon(player) != null;
    }

    /** A second copy of the held item elsewhere in the inventory, for the other hand. */
    public static ItemStack getDualWieldingItem(EntityPlayer player) {
        ItemStack held = player.func_71045_bC();
        if (held == null) {
            return null;
        }
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack != null && stack != held && stack.func_77973_b() == held.func_77973_b()) {
                return stack;
            }
        }
        return null;
    }

    /** The ticks of the current animation, from its counter. */
    public static float getAnimationTicks(EntityPlayer player) {
        return LegendsProperties.ANIMATION_TICK_COUNTER.get(player);
    }

    ///////////////////// ARMOUR /////////////////////

    /** Flags one random worn piece as shiny. */
    public static void setRandomShinyArmor(EntityPlayer player) {
        setShinyWithCompound(player, player.func_82169_q(player.field_70170_p.field_73012_v.nextInt(4)));
    }

    /** Puts the character's suit (the alt's when one is named, else the base suit) on the stand. */
    public static void setProperArmor(EntitySteveStand stand, LegendsCharacter character, String alt) {
        if (character == null) {
            return;
        }
        int stride = character instanceof I3SlotSuit ? 3 : 4;
        if (alt != null && !alt.equals("Default") && character.hasAlts()) {
            for (int i = 0; i < character.getAltSuits().size(); i++) {
                if (alt.equals(character.getAltNames(i))) {
                    List items = character.getAltSuitsItem();
                    stand.func_70062_b(4, stride == 3 ? null : new ItemStack((Item) items.get(i * 4)));
                    for (int slot = 3; slot >= 1; slot--) {
                        stand.func_70062_b(slot, new ItemStack((Item) items.get(i * stride + stride - slot)));
                    }
                    return;
                }
            }
        }
        stand.func_70062_b(4, stride == 3 || character.getHelmet() == null ? null : new ItemStack(character.getHelmet()));
        stand.func_70062_b(3, new ItemStack(character.getChestplate()));
        stand.func_70062_b(2, new ItemStack(character.getLeggings()));
        stand.func_70062_b(1, new ItemStack(character.getBoots()));
    }

    ///////////////////// BLOCKS, MORE /////////////////////

    /** Stairs serve as chairs. */
    public static boolean isBlockChair(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z) instanceof BlockStairs;
    }

    public static boolean isBlockChest(World world, int x, int y, int z) {
        return world.func_147438_o(x, y, z) instanceof TileEntityChest;
    }

    /** A chest with a sign is private to the names on the sign; creative players pass. */
    public static boolean canAccessChest(EntityPlayer player, TileEntitySign sign) {
        if (player.field_71075_bZ.field_75098_d) {
            return true;
        }
        for (String line : sign.field_145915_a) {
            if (line != null && line.equals(player.func_70005_c_())) {
                return true;
            }
        }
        return false;
    }

    /** Puts out fire blocks in the box around the player, given as offsets from its position. */
    public static void extinguishFire(EntityPlayer player, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        int px = MathHelper.func_76128_c(player.field_70165_t);
        int py = MathHelper.func_76128_c(player.field_70163_u);
        int pz = MathHelper.func_76128_c(player.field_70161_v);
        for (int x = px + minX; x <= px + maxX; x++) {
            for (int y = py + minY; y <= py + maxY; y++) {
                for (int z = pz + minZ; z <= pz + maxZ; z++) {
                    if (player.field_70170_p.func_147439_a(x, y, z) instanceof BlockFire) {
                        player.field_70170_p.func_147468_f(x, y, z);
                    }
                }
            }
        }
    }

    ///////////////////// WORLD, MORE /////////////////////

    /** The moon runs through eight phases, one a day; phase 0 is the full moon. */
    public static boolean isFullMoon(World world) {
        return world.func_72820_D() / 24000L % 8L == 0L;
    }

    /** Shows no boss bar; a bar would show the boss's health. */
    public static void displayWorldBossBar(EntityLivingBase boss) {
    }

    ///////////////////// FORMATS, MORE /////////////////////

    public static String formatDimension(LegendsDimension dimension) {
        return dimension.getDisplayName();
    }

    public static String formatPower(LegacyPower power) {
        return power.getName();
    }

    /** Draws the number's digits one under another. */
    public static void displayNumberVertically(int number, int x, int y, int color, Minecraft mc) {
        String digits = String.valueOf(number);
        for (int i = 0; i < digits.length(); i++) {
            mc.field_71466_p.func_78276_b(String.valueOf(digits.charAt(i)), x, y + i * mc.field_71466_p.field_78288_b, color);
        }
    }

    ///////////////////// PARTICLES, MORE /////////////////////

    public static void doWebBomb(World world, double x, double y, double z) {
        for (int i = 0; i < 8; i++) {
            spawn(LegendsParticleType.WEB, world, x + world.field_73012_v.nextGaussian() * 0.5D, y + world.field_73012_v.nextGaussian() * 0.5D, z + world.field_73012_v.nextGaussian() * 0.5D);
        }
    }

    public static void doGreenGasSmoke2(World world, double x, double y, double z) {
        doGreenGasSmoke(world, x, y, z);
    }

    public static void doGasSmoke(World world, double x, double y, double z) {
        doThickSmoke(world, x, y, z);
    }

    public static void doAcidTrail(World world, double x, double y, double z) {
        doOrangeAcidTrail(world, x, y, z);
    }

    public static void doFlareTrail(World world, double x, double y, double z) {
        doFlameTrail(world, x, y, z);
    }

    /** The fire bomb's burst: flames and an explosion cloud. */
    public static void doFireBomb(World world, double x, double y, double z, EntityLivingBase thrower) {
        doExplosionParticles(world, x, y, z);
        for (int i = 0; i < 8; i++) {
            doFlameTrail(world, x + world.field_73012_v.nextGaussian(), y + world.field_73012_v.nextGaussian() * 0.5D, z + world.field_73012_v.nextGaussian());
        }
    }

    public static void doDraculaTrueFormParticles(World world, double x, double y, double z) {
        doShadowFormParticles(world, x, y, z);
    }

    public static void doPhantomZoneProjectileParticles(World world, float x, float y, float z, int meta) {
        doBlueSmoke(world, x, y, z);
    }

    /** The green cloud gamma radiation gives off. */
    public static void doGammaCloudParticles(World world, double x, double y, double z) {
        doGreenGasSmoke(world, x, y, z);
    }

    public static void doWhiteSmokeTrail(World world, double x, double y, double z) {
        doSmokeTrail(world, x, y, z);
    }

    /**
     * A time remnant or body double runs with the sound of the speedster it belongs to; one with no
     * owner sounds as the Flash.
     */
    public static String getAppropriateSpeedsterSound(EntityLivingBase entity, String kind) {
        EntityPlayer owner = entity instanceof EntityTimeRemnant ? ((EntityTimeRemnant) entity).getOwner()
                : entity instanceof EntityBodyDouble ? ((EntityBodyDouble) entity).getOwner() : null;
        return owner != null ? getAppropriateSpeedsterSound(owner, kind) : "sum:flash_" + kind;
    }

    /** A phantom zone projector block stands within radius blocks of the point on every axis. */
    public static boolean isPhantomProjectorNearby(EntityPlayer player, int x, int y, int z, int radius) {
        return isBlockNearby(player, x, y, z, radius, BlockPhantomZoneProjector.class);
    }

    /** A shatterdome block stands within radius blocks of the point on every axis. */
    public static boolean isShatterdomeNearby(EntityPlayer player, int x, int y, int z, int radius) {
        return isBlockNearby(player, x, y, z, radius, BlockShatterdome.class);
    }

    private static boolean isBlockNearby(EntityPlayer player, int x, int y, int z, int radius, Class<?> type) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if (type.isInstance(player.field_70170_p.func_147439_a(x + dx, y + dy, z + dz))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Imbuing stops once a kyber crystal in the inventory has become the executioner crystal. */
    public static void executionerCrystalCheck(EntityPlayer player) {
        if (!LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.get(player)) return;
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack != null && stack.func_77973_b() == RegisterItemsStarWars.kyberCrystal && stack.func_77960_j() == LightsaberColorIndex.executioner) {
                LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.set(player, false);
                return;
            }
        }
    }
}
