/*
 * Stores per-ability state for a living entity and carries it through save data and network
 * packets. The constructor registers default entries in a LegendsDataManager for every ability
 * LegendsAbilities reports for the entity, adding extra keys for each ability interface it
 * implements. Serialization builds a list of compounds, one per active ability plus its swapped
 * and wheel children, each passed empty to LegendsAbilities.readNBTData and then appended.
 * Deserialization walks that list, resolves each entry by AbilityId, hands the tag to
 * writeNBTData, and re-adds assignable abilities the entity still has. sync sends to the owning
 * player, and syncToAll sends to tracking players and the entity itself.
 */
package com.ralnonia.legends.data.ability;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.IAbilityData;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.data.LegendsDataManager;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncAbilityCapability;
import com.ralnonia.legends.utils.EntityHelper;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkDirection;

public class AbilityCapability implements IAbilityCapability {
    protected final LivingEntity living;
    private final LegendsDataManager dataManager;

    public AbilityCapability(LivingEntity living) {
        this.living = living;
        this.dataManager = new LegendsDataManager(living);
        this.registerData(living);
    }

    /**
     * Returns null when the entity has no ability capability attached.
     */
    public static @Nullable IAbilityCapability getCap(Entity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).orElse(null);
    }

    @Override
    public LegendsDataManager getDataManager() {
        return dataManager;
    }

    @Override
    public void registerData(LivingEntity living) {
        for (LegendsAbility ability : LegendsAbilities.getAbilities(living)) {
            // Every ability gets an entry defaulting to -1. deserializeNBT looks up this same id
            // plus "_key" name in each ability tag.
            this.dataManager.register(ability.getAbilityID()+"_key", -1);
            // These defaults fix each entry's type for LegendsData.deserializeNBT: Integers for
            // ticks, cooldowns and hold state, a Float for damage, Doubles for range and distance,
            // and a Boolean for attack.
            if(ability instanceof IAbilityData) {
                dataManager.register(ability.getAbilityID()+"_attributeCost", 0);
                dataManager.register(ability.getAbilityID()+"_prevTick",0);
                dataManager.register(ability.getAbilityID()+"_currentTick",0);
                dataManager.register(ability.getAbilityID()+"_maxTicks",0);

                dataManager.register(ability.getAbilityID()+"_cooldown",0);
                dataManager.register(ability.getAbilityID()+"_maxCooldown",0);

                dataManager.register(ability.getAbilityID()+"_damage",0f);

                dataManager.register(ability.getAbilityID()+"_range",0.0d);
                dataManager.register(ability.getAbilityID()+"_distance",0.0d);

                dataManager.register(ability.getAbilityID()+"_attack",false);

                dataManager.register(ability.getAbilityID()+"_holdState",0);
                dataManager.register(ability.getAbilityID()+"_chargeTicks",0);
            }
            if(ability instanceof LegendsAssignableAbility) {
                // Assignable abilities keep a String under the bare ability id, starting as the
                // text "null" rather than a null reference. A null reference would be skipped when
                // the manager serializes.
                dataManager.register(ability.getAbilityID(), "null");
            }
            if(ability instanceof LegendsWeaponWheelAbility) {
                // Eight slot ids match the indices 0 to 7 that serializeNBT passes to
                // getWheelAbility, followed by the selected slot index.
                dataManager.register(ability.getAbilityID()+"_wheelAbility1ID","null");
                dataManager.register(ability.getAbilityID()+"_wheelAbility2ID","null");
                dataManager.register(ability.getAbilityID()+"_wheelAbility3ID","null");
                dataManager.register(ability.getAbilityID()+"_wheelAbility4ID","null");
                dataManager.register(ability.getAbilityID()+"_wheelAbility5ID","null");
                dataManager.register(ability.getAbilityID()+"_wheelAbility6ID","null");
                dataManager.register(ability.getAbilityID()+"_wheelAbility7ID","null");
                dataManager.register(ability.getAbilityID()+"_wheelAbility8ID","null");

                dataManager.register(ability.getAbilityID()+"_selectedSlot", 0);
            }
        }
    }

    @Override
    public IAbilityCapability copy(IAbilityCapability cap) {
        // Copies by a round trip through NBT, so only what the other capability serializes is
        // carried over, then pushes the result to the owning player.
        this.deserializeNBT((CompoundTag)cap.serializeNBT());
        this.sync();
        return this;
    }

    @Override
    public IAbilityCapability sync() {
        // Sends only when the entity is a ServerPlayer whose f_8906_ is set; any other entity gets
        // no packet.
        if(this.living instanceof ServerPlayer player && player.f_8906_ != null) {
            LegendsNetworkManager.INSTANCE.sendTo(new ClientPacketSyncAbilityCapability(this.living.m_19879_(), this.serializeNBT()),
                    ((ServerPlayer)this.living).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        }
        return this;
    }

    @Override
    public IAbilityCapability syncToAll() {
        if (!this.living.m_9236_().f_46443_) {
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketSyncAbilityCapability(this.living.m_19879_(), this.serializeNBT()), this.living);
        }
        return this;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        ListTag list = new ListTag();

        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(this.living)) {
            CompoundTag child = new CompoundTag();
            // Swapped and wheel abilities are appended before their parent's own entry, so in the
            // list each child comes before the ability that holds it.
            if(ability instanceof LegendsAssignableAbility assignableAbility) {
                LegendsAssignableAbility swappable = assignableAbility.getSwappedAbility(this.living);
                if(swappable != null) {
                    CompoundTag childSwappable = new CompoundTag();
                    LegendsAbilities.readNBTData(swappable, this.living, childSwappable);
                    list.add(childSwappable);
                }
                if(ability instanceof LegendsWeaponWheelAbility wheelAbility) {
                    // Empty wheel slots are left out, so one weapon-wheel ability adds between one
                    // entry (itself alone) and ten entries (itself, a swapped ability and eight
                    // slots).
                    for(int i = 0;i<8;i++) {
                        CompoundTag wheelChild = new CompoundTag();
                        LegendsAssignableAbility wheelChildAbility = wheelAbility.getWheelAbility(this.living, i);
                        if(wheelChildAbility != null) {
                            LegendsAbilities.readNBTData(wheelChildAbility, this.living, wheelChild);
                            list.add(wheelChild);
                        }
                    }
                }
            }
            LegendsAbilities.readNBTData(ability, this.living, child);
            list.add(child);
        }
        nbt.m_128365_("ActiveAbilities", list);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // 10 is the compound tag type id
        ListTag abilities = nbt.m_128437_("ActiveAbilities", 10);
        for (int i=0; i<abilities.size(); i++) {
            CompoundTag tag = abilities.m_128728_(i);
            // Each entry is resolved by its AbilityId string against the entity's abilities and
            // receives its whole tag through writeNBTData before any re-adding.
            LegendsAbility ability = LegendsAbilities.getAbilityFromID(this.living, tag.m_128461_("AbilityId"));
            LegendsAbilities.writeNBTData(ability, this.living, tag);
            if(ability instanceof LegendsAssignableAbility assignableAbility) {
                // Re-adding happens only when f_46443_ is true or the entity is a ServerPlayer
                // with f_8906_ set, and only for abilities EntityHelper.hasAbility confirms. The
                // saved _key value and whether a swapped ability exists are passed to addAbility.
                if (this.living.m_9236_().f_46443_ || (this.living instanceof ServerPlayer serverPlayer && serverPlayer.f_8906_ != null)) {
                    LegendsAssignableAbility swappable = assignableAbility.getSwappedAbility(this.living);
                    if(EntityHelper.hasAbility(this.living, assignableAbility))
                        LegendsAbilities.addAbility(this.living, assignableAbility, tag.m_128451_(ability.getAbilityID() + "_key"), swappable != null);
                }
            }
        }
    }
}
