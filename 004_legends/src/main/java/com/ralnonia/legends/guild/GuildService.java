/*
 * Carries out guild actions that players and administrators ask for, checks every precondition
 * with require, and changes the guild records held in GuildLevelStorage. execute resolves the
 * actor's guild and the target guild, then either hands off to a specialised helper (profiles,
 * economy, alliances, homes, wars, contracts) or edits the guild's settings tag in place. After a
 * switch branch finishes normally, the shared tail calls data.m_77762_(), refreshes membership
 * caches for roster changes and writes an audit entry. Early returns skip that tail.
 * Administrative actions go through adminChange, reached from an in-game player or a command
 * source.
 */
package com.ralnonia.legends.guild;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayer;

import java.util.ArrayList;
import java.util.Objects;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class GuildService {
    private GuildService() {
    }

    /**
     * A failed check throws IllegalArgumentException carrying a player-facing message, and nothing
     * after the failed check runs. Branches that edit settings before a later require can leave
     * those edits in memory without the save and audit steps below.
     */
    public static String execute(ServerPlayer actor, GuildAction action, String guildId, String text, long value) {
        // ADMIN actions pass this gate even when guilds are disabled, so administrators can still
        // moderate.
        require(GuildConfig.ENABLED.get() || action.name().startsWith("ADMIN"), "Guilds are disabled.");
        GuildLevelStorage data = GuildLevelStorage.get(actor.f_8924_);
        // Syncs the actor's capability and stored member name before the guild lookups below, so
        // actorGuild reflects the stored membership.
        reconcile(actor);
        Guild actorGuild = data.forMember(actor.m_20148_());
        Guild target = find(data, guildId);
        // Profile actions return here, before the match, admin and save logic. GuildProfiles
        // handles its own persistence.
        if (action.name().startsWith("PROFILE_")) {
            return GuildProfiles.execute(actor, action, guildId, text, value);
        }
        // Only these four membership changes are blocked during an external match. KICK is guarded
        // separately by rosterUnlocked and the combat check.
        if (action == GuildAction.CREATE || action == GuildAction.JOIN || action == GuildAction.LEAVE
                || action == GuildAction.DISBAND) {
            require(!GuildRules.inExternalMatch(actor), "Finish your current match before changing guild membership.");
        }
        if (action.name().startsWith("ADMIN")) {
            require(GuildPermissions.canAdmin(actor), "The legendsmod.guild.admin permission is required.");
            // A blank guildId is accepted for chat viewing, so target may be null here. A
            // non-blank id that no longer resolves is rejected.
            require(action != GuildAction.ADMIN_CHAT_VIEW || guildId.isBlank() || target != null,
                    "That guild no longer exists. Choose another guild.");
            return admin(actor, action, target, text, value);
        }
        final String result;
        switch (action) {
            // All six settings actions first require the actor to be the guild leader, then apply
            // their own checks.
            case DESCRIPTION, ADMISSION, IDENTITY, CREST, COLOR, PORTRAIT -> {
                leader(actorGuild, actor);
                switch (action) {
                    case DESCRIPTION -> actorGuild.settings().m_128359_("Description", clean(text, 256));
                    case ADMISSION -> {
                        // value is an ordinal of Guild.Admission. With three constants, for
                        // example, only 0, 1 and 2 pass.
                        require(value >= 0 && value < Guild.Admission.values().length, "Invalid admission rule.");
                        actorGuild.settings().m_128405_("Admission", (int) value);
                        // Closing admission discards every pending application and invitation, so
                        // nobody can join through an old invite.
                        if (value == Guild.Admission.CLOSED.ordinal()) {
                            // Iterates over a copy of the keys so removing entries does not
                            // disturb the key set being walked.
                            for (String key : new ArrayList<>(actorGuild.settings().m_128431_())) {
                                if (key.startsWith("Application:") || key.startsWith("Invite:")) actorGuild.settings().m_128473_(key);
                            }
                        }
                    }
                    case IDENTITY -> {
                        // Identity changes require an unlocked roster, no active war, an expired
                        // cooldown and no member in combat, checked in that order.
                        rosterUnlocked(data, actorGuild);
                        require(GuildWars.active(data, actorGuild) == null, "Identity cannot change during a war.");
                        require(actorGuild.settings().m_128454_("IdentityAfter") <= GuildRules.now(), "Your guild's identity change is on cooldown.");
                        require(actorGuild.getMembers().stream().noneMatch(member ->
                                data.player(member.getUUID()).m_128454_("CombatUntil") > GuildRules.now()),
                                "A member is in combat. Your guild identity cannot change yet.");
                        require(value >= 0 && value < Guild.Identity.values().length, "Invalid identity.");
                        actorGuild.settings().m_128405_("Identity", (int) value);
                        // The cooldown is stored as an absolute time. With a 30-minute setting,
                        // IdentityAfter = now + 1,800,000 ms.
                        actorGuild.settings().m_128356_("IdentityAfter", GuildRules.now() + GuildConfig.IDENTITY_COOLDOWN.get() * 60000L);
                    }
                    case CREST -> {
                        GuildCrests.Crest crest = GuildCrests.find(text);
                        require(crest != null && GuildCrests.unlocked(actorGuild, crest), "That crest is unavailable or locked.");
                        actorGuild.settings().m_128359_("Crest", crest.id());
                        // A chosen crest replaces any stored portrait, so the crest is what gets
                        // shown.
                        actorGuild.settings().m_128473_("Portrait");
                    }
                    case COLOR -> {
                        require(value >= 0 && value <= 0xFFFFFF, "Choose a valid RGB color.");
                        actorGuild.settings().m_128405_("Color", (int) value);
                    }
                    // PORTRAIT is always rejected. The message points players to the crest
                    // catalog.
                    case PORTRAIT -> throw new IllegalArgumentException("Player portraits cannot be guild crests. Choose a crest from the catalog.");
                    default -> {}
                }
                result = "Guild settings saved.";
            }
            case OPEN_VAULT -> {
                GuildVault.open(actor, actorGuild);
                // Opening storage returns before the shared save and audit steps.
                return "";
            }
            case VAULT_PERMISSION -> {
                leader(actorGuild, actor);
                // Names are resolved through resolvePlayer, so a UUID, an online name, a member
                // name or an applicant name are all accepted.
                java.util.UUID member = resolvePlayer(actor.f_8924_, actorGuild, text);
                require(member != null && actorGuild.member(member) != null, "Choose a guild member.");
                // The leader's access is not stored. Only non-leader members get a VaultAccess
                // entry.
                require(actorGuild.member(member).getRank() != Rank.LEADER, "The leader always has full access.");
                // 0 means no access, 1 deposit only and 2 full access. The number is stored under
                // "VaultAccess:<uuid>" and removed again by departure.
                require(value >= 0 && value <= 2, "Choose no access, deposit only or full access.");
                actorGuild.settings().m_128405_("VaultAccess:" + member, (int) value);
                result = "Storage permission updated.";
            }
            case DELIVER_SUPPLIES, UPGRADE_FACILITY, START_GUILD_TRAINING, BUY_GUILD_SUPPLY, CLAIM_CAMPAIGN ->
                result = GuildEconomy.execute(actor, actorGuild, action, text, value);
            case ALLY_INVITE, ALLY_ACCEPT, ALLY_REMOVE -> result = GuildAlliances.execute(actor, actorGuild, target, action);
            case ALLIANCE_CHAT -> result = GuildAlliances.chat(actor, actorGuild, text);
            case OPEN, REFRESH -> {
                // OPEN closes an open guild storage menu first. Both OPEN and REFRESH return
                // without saving or auditing.
                if (action == GuildAction.OPEN && actor.f_36096_ instanceof GuildVaultMenu) actor.m_6915_();
                return "";
            }
            case BACKGROUND -> {
                // Unlike leader(), this check reads the member entry directly. Unlocking depends
                // on the guild's settings and level.
                require(actorGuild != null && actorGuild.member(actor.m_20148_()).getRank() == Rank.LEADER,
                        "Only the guild leader can change its background.");
                GuildStyles.Style style = GuildStyles.find(text);
                require(style != null && GuildStyles.unlocked(actorGuild.settings(), actorGuild.getLevel(), style), "That background is locked.");
                actorGuild.settings().m_128359_("Background", text);
                result = "Guild background updated.";
            }
            case BACKGROUND_COLOR -> {
                leader(actorGuild, actor);
                // -1 is accepted in addition to the 0x000000 to 0xFFFFFF RGB range.
                require(value >= -1 && value <= 0xFFFFFF, "Choose a valid background color.");
                actorGuild.settings().m_128405_("BackgroundAccent", (int) value);
                result = "Guild background color updated.";
            }
            case BANNER_SAVE, BANNER_IMPORT, BANNER_CLEAR -> {
                leader(actorGuild, actor);
                if (action == GuildAction.BANNER_CLEAR) {
                    actorGuild.settings().m_128473_("Banner");
                } else {
                    // The level gate applies to saving and importing but not to clearing.
                    require(actorGuild.getLevel() >= GuildConfig.BANNER_LEVEL.get(), "Guild banners unlock at level " + GuildConfig.BANNER_LEVEL.get() + ".");
                    // Import reads the banner from what the actor holds. Save decodes the
                    // client-sent text.
                    actorGuild.settings().m_128365_("Banner", action == GuildAction.BANNER_IMPORT ? GuildBanners.held(actor) : GuildBanners.decode(text));
                }
                result = action == GuildAction.BANNER_CLEAR ? "Guild banner removed." : "Guild banner saved.";
            }
            case CREATE -> {
                // The order is membership, join cooldown, name validation, then a uniqueness test
                // through GuildNames.matches against every existing guild.
                require(actorGuild == null, "Leave your current guild first.");
                checkCooldown(data, actor.m_20148_());
                String name = GuildNames.create(clean(text, 32));
                require(data.getGuilds().stream().noneMatch(existing -> GuildNames.matches(existing.getName(), name)),
                        "That guild name is already taken.");
                Guild guild = new Guild();
                guild.setName(name);
                // New guilds start with application-based admission, neutral identity, the
                // "shield" crest and white color, and the creator as LEADER.
                guild.settings().m_128405_("Admission", Guild.Admission.APPLICATION.ordinal());
                guild.settings().m_128405_("Identity", Guild.Identity.NEUTRAL.ordinal());
                guild.settings().m_128359_("Crest", "shield");
                guild.settings().m_128405_("Color", 0xFFFFFF);
                guild.addMembers(actor, Rank.LEADER);
                data.addGuild(guild);
                result = "Created " + name + ". Choose your description, crest and recruitment rules in Settings.";
            }
            case JOIN -> {
                require(actorGuild == null, "You already belong to a guild.");
                require(target != null, "That guild no longer exists.");
                // Closed guilds refuse all joins. Open guilds admit anyone. Application guilds
                // need an invite whose expiry timestamp is still in the future.
                require(target.getAdmission() != Guild.Admission.CLOSED, "This guild is closed.");
                require(target.getAdmission() == Guild.Admission.OPEN
                                || target.settings().m_128454_("Invite:" + actor.m_20148_()) > GuildRules.now(),
                        "You need an invitation or an accepted application.");
                // addMember repeats the cooldown, roster-lock and capacity checks before adding
                // the player.
                addMember(actor, target);
                result = "Joined " + target.getName() + ".";
            }
            case APPLY -> {
                require(actorGuild == null, "You already belong to a guild.");
                require(target != null && target.getAdmission() == Guild.Admission.APPLICATION,
                        "This guild is not accepting applications.");
                checkCooldown(data, actor.m_20148_());
                // The capacity check is also repeated when an invitation is issued and when the
                // player finally joins.
                require(target.getMembers().size() < target.getCapacity(), "This guild is full.");
                // The per-guild queue limit counts only unexpired applications, while the
                // five-application limit below counts every stored entry across all guilds,
                // expired or not.
                require(applicationCount(target) < GuildConfig.MAX_APPLICATIONS.get(), "This guild's application queue is full.");
                long applications = data.getGuilds().stream().filter(candidate -> candidate.settings()
                        .m_128441_("Application:" + actor.m_20148_())).count();
                require(applications < 5, "You can have up to five pending applications.");
                CompoundTag application = new CompoundTag();
                application.m_128359_("Name", actor.m_36316_().getName());
                application.m_128359_("Message", clean(text, 160));
                // With INVITE_HOURS = 48, Expires = now + 172,800,000 ms.
                application.m_128356_("Expires", GuildRules.now() + GuildConfig.INVITE_HOURS.get()
                        * 3600000L);
                // One application per player per guild. Reapplying overwrites the earlier entry
                // under the same key.
                target.settings().m_128365_("Application:" + actor.m_20148_(), application);
                notify(actor.f_8924_, target, actor.m_36316_().getName() + " applied to join.");
                result = "Application sent. Acceptance reserves an invitation; join when you are ready.";
            }
            case CANCEL_APPLICATION -> {
                require(target != null, "Choose a guild.");
                target.settings().m_128473_("Application:" + actor.m_20148_());
                result = "Application withdrawn.";
            }
            case INVITE, ACCEPT, DENY -> {
                // Officers and the leader may invite, accept or deny, but only while recruitment
                // is open and the roster is unlocked.
                officer(actorGuild, actor);
                require(actorGuild.getAdmission() != Guild.Admission.CLOSED,
                        "Reopen recruitment before inviting or accepting players.");
                rosterUnlocked(data, actorGuild);
                java.util.UUID player = resolvePlayer(actor.f_8924_, actorGuild, text);
                require(player != null, "Player not found. Use their UUID for an offline invitation.");
                if (action == GuildAction.ACCEPT || action == GuildAction.DENY) {
                    // ACCEPT and DENY need an application for that player with an Expires time
                    // still in the future.
                    require(actorGuild.settings().m_128469_("Application:" + player).m_128454_("Expires") > GuildRules.now(),
                            "That application expired.");
                }
                // INVITE and ACCEPT both just create a timed invitation. The player still has to
                // run JOIN, which is why ACCEPT does not add the member here.
                if (action != GuildAction.DENY) { require(data.forMember(player) == null, "That player is already in a guild.");
                    checkCooldown(data, player);
                    require(actorGuild.getMembers().size() < actorGuild.getCapacity(), "Your guild is full.");
                    actorGuild.settings().m_128356_("Invite:" + player,
                            GuildRules.now() + GuildConfig.INVITE_HOURS.get() * 3600000L);
                    // Online invitees get a chat notice. Offline players see the invitation only
                    // when they open the menu.
                    ServerPlayer invitee = actor.f_8924_.m_6846_().m_11259_(player);
                    if (invitee != null) invitee.m_213846_(Component.m_237113_(
                            "You are invited to " + actorGuild.getName() + ". Open the Guild menu to join."));
                }
                // All three actions clear any application from that player, including a plain
                // INVITE.
                actorGuild.settings().m_128473_("Application:" + player);
                result = action == GuildAction.DENY ? "Application denied."
                        : "Invitation sent. It expires in " + GuildConfig.INVITE_HOURS.get() + " hours.";
            }
            case LEAVE -> {
                require(actorGuild != null, "You are not in a guild.");
                require(!GuildRules.inCombat(actor), "You cannot leave a guild during combat.");
                rosterUnlocked(data, actorGuild);
                // A leader can leave only as the sole member. Otherwise leadership must be
                // transferred first.
                require(actorGuild.getMemberRank(actor) != Rank.LEADER || actorGuild.getMembers().size() == 1,
                        "Transfer leadership before leaving.");
                // The last member cannot leave while storage holds items. The same rule is
                // enforced again by removeGuild.
                require(actorGuild.getMembers().size() > 1 || GuildVault.empty(actorGuild),
                        "Empty guild storage before the last member leaves.");
                // departure runs before removal so the join cooldown, the Former marker and the
                // vault permission cleanup are applied to this guild.
                departure(data, actorGuild, actor.m_20148_());
                actorGuild.removeMember(actor);
                // When the last member leaves, the now-empty guild is removed.
                if (actorGuild.getMembers().isEmpty()) removeGuild(actor.f_8924_, actorGuild);
                result = "Left the guild. Joining another guild has a " + GuildConfig.JOIN_COOLDOWN.get() + " minute cooldown.";
            }
            case DISBAND -> {
                leader(actorGuild, actor);
                require(!GuildRules.inCombat(actor), "You cannot disband during combat.");
                rosterUnlocked(data, actorGuild);
                removeGuild(actor.f_8924_, actorGuild);
                result = "Guild disbanded.";
            }
            case KICK, RANK, TRANSFER -> {
                officer(actorGuild, actor);
                rosterUnlocked(data, actorGuild);
                java.util.UUID player = resolvePlayer(actor.f_8924_, actorGuild, text);
                GuildMember member = player == null ? null : actorGuild.member(player);
                require(member != null, "That player is not a member of your guild.");
                // The ordinal comparison means a later Rank constant outranks an earlier one.
                // Equal ranks cannot manage each other.
                require(!player.equals(actor.m_20148_()), "Use Leave to remove yourself.");
                require(actorGuild.getMemberRank(actor).ordinal() > member.getRank().ordinal(),
                        "You cannot manage a member of equal or higher rank.");
                if (action == GuildAction.KICK) {
                    ServerPlayer online = actor.f_8924_.m_6846_().m_11259_(player);
                    // Offline members can be kicked. Online ones only when out of combat.
                    require(online == null || !GuildRules.inCombat(online), "That member is in combat.");
                    departure(data, actorGuild, player);
                    // Kicks remove the member entry from the list directly rather than through
                    // removeMember.
                    actorGuild.getMembers().remove(member);
                    result = "Member removed.";
                } else {
                    // RANK and TRANSFER additionally require the leader, even though officers
                    // passed the check above.
                    leader(actorGuild, actor);
                    if (action == GuildAction.TRANSFER) {
                        // The old leader is demoted to OFFICER before the new leader is promoted,
                        // leaving exactly these two rank changes.
                        actorGuild.member(actor.m_20148_()).setRank(Rank.OFFICER);
                        member.setRank(Rank.LEADER);
                        result = "Leadership transferred to " + member.getName() + ".";
                    } else {
                        // value must be MEMBER's or OFFICER's ordinal. LEADER can only be given
                        // through TRANSFER.
                        require(value == Rank.MEMBER.ordinal() || value == Rank.OFFICER.ordinal(),
                                "Use Transfer to choose a new leader.");
                        member.setRank(Rank.values()[(int) value]);
                        result = "Member rank updated.";
                    }
                }
            }
            case CHAT -> {
                require(actorGuild != null, "Join a guild to use guild chat.");
                // The mute flag and the send throttle are both per-player records set by
                // administrators or by this branch.
                require(!data.player(actor.m_20148_()).m_128471_("Muted"), "Your guild chat is muted by an administrator.");
                require(data.player(actor.m_20148_()).m_128454_("ChatAfter") <= GuildRules.now(), "Wait a moment before sending another message.");
                String message = clean(text, 256);
                require(!message.isBlank(), "Enter a message.");
                // Throttles guild chat to one message per 1,500 ms for each player.
                data.player(actor.m_20148_()).m_128356_("ChatAfter", GuildRules.now() + 1_500);
                CompoundTag entry = new CompoundTag();
                // A random MessageId lets moderation target an individual entry.
                entry.m_128362_("MessageId", java.util.UUID.randomUUID());
                entry.m_128362_("Player", actor.m_20148_());
                entry.m_128359_("Name", actor.m_36316_().getName());
                entry.m_128359_("Message", message);
                entry.m_128356_("Time", GuildRules.now());
                // New entries are appended and the oldest are dropped from index 0 until the
                // history fits CHAT_HISTORY. With a limit of 50, the 51st message evicts the
                // first.
                ListTag chat = actorGuild.settings().m_128437_("Chat", 10);
                chat.add(entry);
                while (chat.size() > GuildConfig.CHAT_HISTORY.get()) chat.remove(0);
                // The trimmed list is stored back under the Chat key.
                actorGuild.settings().m_128365_("Chat", chat);
                notify(actor.f_8924_, actorGuild, "<" + actor.m_36316_().getName() + "> " + message);
                // When enabled, chat is also written to the server log.
                if (GuildConfig.AUDIT_CHAT.get()) {
                    LegendsMod.LOGGER.info("[Guild {}] {}: {}", actorGuild.getName(), actor.m_36316_().getName(), message);
                }
                result = "";
            }
            case SET_HOME, HOME, HOLOGRAM, HOLOGRAM_TEXT, REMOVE_HOLOGRAM -> {
                require(actorGuild != null, "Join a guild first.");
                // Any member may use HOME. Setting the home and managing the hologram are
                // leader-only.
                if (action != GuildAction.HOME) leader(actorGuild, actor);
                if (action == GuildAction.HOLOGRAM_TEXT) {
                    actorGuild.settings().m_128359_("HologramText", clean(text, 256));
                    result = "Hologram text saved.";
                } else if (action == GuildAction.REMOVE_HOLOGRAM) {
                    GuildHomes.removeHologram(actor.f_8924_, actorGuild);
                    result = "Guild hologram removed.";
                } else result = GuildHomes.execute(actor, actorGuild, action);
            }
            case CHALLENGE, ACCEPT_CHALLENGE, END_CHALLENGE -> {
                // Challenges need no guild. actorGuild is only used to widen name lookup to its
                // members and applicants.
                java.util.UUID opponentId = resolvePlayer(actor.f_8924_, actorGuild, text);
                ServerPlayer opponent = opponentId == null ? null
                        : actor.f_8924_.m_6846_().m_11259_(opponentId);
                require(opponent != null && opponent != actor, "Choose another online player.");
                // The active-training key is built from both UUIDs by GuildRules.pair.
                String pair = GuildRules.pair(actor.m_20148_(), opponent.m_20148_());
                if (action == GuildAction.END_CHALLENGE) {
                    data.records().m_128473_("Training:" + pair);
                    // Ending also removes any invite the opponent sent to this actor.
                    data.records().m_128473_("TrainingInvite:" + opponent.m_20148_() + ":" + actor.m_20148_());
                    result = "Training ended.";
                } else {
                    require(GuildRules.warWorld(actor.m_9236_()) && actor.m_9236_() == opponent.m_9236_(),
                            "Training is only available together in a war world.");
                    require(!GuildRules.inCombat(actor) && !GuildRules.inCombat(opponent), "Finish combat before starting training.");
                    if (action == GuildAction.CHALLENGE) {
                        // Invites are directional, "TrainingInvite:<challenger>:<challenged>", and
                        // expire after 60,000 ms.
                        data.records().m_128356_("TrainingInvite:" + actor.m_20148_() + ":" + opponent.m_20148_(), GuildRules.now() + 60_000);
                        opponent.m_213846_(Component.m_237113_(actor.m_36316_().getName() + " invited you to training. Accept in Activities > Training. Training gives no points."));
                        result = "Training challenge sent.";
                    } else {
                        // Accepting looks up the invite the opponent sent to this actor, the
                        // reverse of the key written by CHALLENGE.
                        String invite = "TrainingInvite:" + opponent.m_20148_() + ":" + actor.m_20148_();
                        require(data.records().m_128454_(invite) > GuildRules.now(), "That training invitation expired.");
                        data.records().m_128473_(invite);
                        // Training lasts 600,000 ms (ten minutes) from acceptance.
                        data.records().m_128356_("Training:" + pair, GuildRules.now() + 600_000L);
                        result = "Training accepted for ten minutes. Either player can end it.";
                    }
                }
                // After accepting or ending, the opponent is sent a refreshed snapshot with the
                // same message.
                if (action != GuildAction.CHALLENGE) GuildSnapshots.send(opponent, false, result);
            }
            case DECLARE_WAR, ACCEPT_WAR, DECLINE_WAR, FORFEIT_WAR -> {
                leader(actorGuild, actor);
                if (action == GuildAction.DECLARE_WAR) result = GuildWars.declare(actor.f_8924_, actorGuild, target);
                else if (action == GuildAction.FORFEIT_WAR) {
                    CompoundTag war = GuildWars.active(data, actorGuild);
                    require(war != null, "Your guild has no active war.");
                    // The winner is the other side of the war. If this guild is "First", "Second"
                    // wins, and the other way round.
                    java.util.UUID winner = war.m_128342_(war.m_128342_("First").equals(actorGuild.getId()) ? "Second" : "First");
                    GuildWars.finish(actor.f_8924_, war, winner, "FORFEIT");
                    result = "War forfeited. The configured loss penalty applies.";
                } else {
                    // ACCEPT_WAR and DECLINE_WAR share respond, with the boolean choosing the
                    // answer.
                    result = GuildWars.respond(actor.f_8924_, actorGuild, text, action == GuildAction.ACCEPT_WAR);
                }
            }
            case CLAIM_CONTRACT -> {
                require(actorGuild != null, "Join a guild first.");
                result = GuildContracts.claim(actor.f_8924_, actorGuild, text);
            }
            default -> throw new IllegalArgumentException("Unsupported guild action.");
        }
        // Reached only by branches that fall through the switch. Earlier returns skip this and the
        // steps below.
        data.m_77762_();
        // Actions that can change who belongs to which guild, or their rank, clear the membership
        // cache and resync every online player.
        if (action == GuildAction.CREATE || action == GuildAction.JOIN || action == GuildAction.LEAVE
                || action == GuildAction.KICK || action == GuildAction.DISBAND || action == GuildAction.TRANSFER
                || action == GuildAction.RANK) {
            data.invalidateMembership();
            reconcileAll(actor.f_8924_);
        }
        // Chat and home teleports are left out of the audit. The audit line uses the guild
        // captured before the action, or the raw text when the actor had no guild.
        if (action != GuildAction.CHAT && action != GuildAction.ALLIANCE_CHAT && action != GuildAction.HOME) {
            audit(actor.f_8924_, actor.m_36316_().getName() + " "
                    + action.name().toLowerCase() + " " + (actorGuild == null ? text : actorGuild.getName()));
        }
        return result;
    }

    /**
     * Dispatches a player's admin action. Chat viewing, outpost edits and the admin-mode toggle
     * run here, and all other admin actions go to adminChange.
     */
    private static String admin(ServerPlayer actor, GuildAction action, Guild target, String text, long value) {
        if (action == GuildAction.ADMIN_CHAT_VIEW) {
            GuildModeration.view(actor, target, text, value);
            return "";
        }
        if (action == GuildAction.ADMIN_OUTPOST_ADD || action == GuildAction.ADMIN_OUTPOST_REMOVE) {
            return GuildOutposts.edit(actor, action, text, value);
        }
        if (action == GuildAction.ADMIN_MODE) {
            GuildLevelStorage data = GuildLevelStorage.get(actor.f_8924_);
            // AdminMode is a per-player flag that chooses which panel the guild key opens.
            data.player(actor.m_20148_()).m_128379_("AdminMode", value != 0);
            data.m_77762_();
            return value != 0 ? "Guild key now opens the admin panel." : "Guild key now opens the player panel.";
        }
        return adminChange(actor.f_8924_, actor.m_36316_().getName(), action, target, text, value);
    }

    /**
     * Entry point for command sources such as the console. ADMIN_MODE is excluded because it is
     * tied to a player record.
     */
    public static String executeAdmin(CommandSourceStack source, GuildAction action, String guildId, String text, long value) {
        require(GuildPermissions.canAdmin(source) && action.name().startsWith("ADMIN") && action != GuildAction.ADMIN_MODE, "This action requires an administrator.");
        if (action == GuildAction.ADMIN_OUTPOST_ADD || action == GuildAction.ADMIN_OUTPOST_REMOVE) {
            // Outpost edits need an in-game player as the source, so a console source is refused.
            require(source.m_81373_() instanceof ServerPlayer, "Use the outpost command in game, or edit locations in the server config.");
            return GuildOutposts.edit((ServerPlayer) source.m_81373_(), action, text, value);
        }
        // The guild is resolved from guildId by UUID or name. A blank id gives a null target,
        // which only the player-scoped actions accept.
        return adminChange(source.m_81377_(), source.m_81368_(), action,
                find(GuildLevelStorage.get(source.m_81377_()), guildId), text, value);
    }

    private static String adminChange(net.minecraft.server.MinecraftServer server, String actor,
            GuildAction action, Guild target, String text, long value) {
        GuildLevelStorage data = GuildLevelStorage.get(server);
        if (action == GuildAction.ADMIN_RESET_SEASON) {
            // A season reset is refused while any war is ACTIVE and needs the literal confirmation
            // text "RESET".
            require(GuildWars.all(data).stream().noneMatch(war -> war.m_128461_("State").equals("ACTIVE")),
                    "Finish or cancel active wars before resetting the season.");
            require(text.equals("RESET"), "Type RESET to start a new season.");
            for (Guild guild : data.getGuilds()) {
                // Each guild's points, wins and losses are copied to Previous* keys before being
                // zeroed.
                guild.settings().m_128356_("PreviousPoints", guild.getPoints());
                guild.settings().m_128405_("PreviousWins", guild.settings().m_128451_("Wins"));
                guild.settings().m_128405_("PreviousLosses", guild.settings().m_128451_("Losses"));
                guild.settings().m_128356_("Points", 0L);
                guild.settings().m_128405_("Wins", 0);
                guild.settings().m_128405_("Losses", 0);
            }
            // Season numbers count up by one on each reset, and the start time is recorded.
            data.records().m_128405_("Season", data.records().m_128451_("Season") + 1);
            data.records().m_128356_("SeasonStarted", GuildRules.now());
        } else if (action == GuildAction.ADMIN_RESET_JOIN_COOLDOWN) {
            // A null guild means only UUIDs and online names resolve here.
            java.util.UUID player = resolvePlayer(server, null, text.trim());
            require(player != null, "Enter an online player name or a player UUID.");
            data.player(player).m_128473_("JoinAfter");
            data.m_77762_();
            // This branch saves, audits and returns on its own, so the shared tail and
            // reconcileAll do not run.
            audit(server, "Admin " + actor + " reset join cooldown for " + player);
            ServerPlayer affected = server.m_6846_().m_11259_(player);
            String message = "Join/create cooldown reset for " + (affected == null ? player
                    : affected.m_36316_().getName()) + ".";
            if (affected != null) {
                GuildSnapshots.send(affected, false, message);
            }
            return message;
        } else if (action == GuildAction.ADMIN_PROFILE_CLEAR || action == GuildAction.ADMIN_PROFILE_LOCK
                || action == GuildAction.ADMIN_PROFILE_STYLE) {
            // Text is "player|style". The -1 limit keeps trailing empty fields, so "Steve|" gives
            // two parts.
            String[] parts = text.split("\\|", -1);
            java.util.UUID player = resolvePlayer(server, target, parts[0]);
            require(player != null, "Enter an online player name or UUID.");
            CompoundTag record = data.player(player);
            if (action == GuildAction.ADMIN_PROFILE_LOCK) {
                record.m_128379_("ProfileLocked", value != 0);
            } else if (action == GuildAction.ADMIN_PROFILE_STYLE) {
                require(parts.length == 2 && GuildStyles.find(parts[1]) != null, "Choose a valid style.");
                record.m_128379_("StyleUnlock:" + parts[1], value != 0);
                // Revoking a style also clears it from the profile background or border when it is
                // in use.
                if (value == 0) {
                    if (record.m_128461_("ProfileBackground").equals(parts[1])) record.m_128473_("ProfileBackground");
                    if (record.m_128461_("ProfileBorder").equals(parts[1])) record.m_128473_("ProfileBorder");
                }
            } else {
                // value 0 clears the public description, 1 the portrait and 2 all three showcase
                // cards (Card0 to Card2).
                require(value >= 0 && value <= 2, "Choose description, portrait or showcases.");
                if (value == 0) record.m_128469_("PublicProfile").m_128473_("Description");
                else if (value == 1) record.m_128473_("ProfilePortrait");
                else for (int slot = 0; slot < 3; slot++) record.m_128469_("PublicProfile").m_128473_("Card" + slot);
            }
            data.m_77762_();
            ServerPlayer affected = server.m_6846_().m_11259_(player);
            if (affected != null) GuildSnapshots.send(affected, false, "An administrator updated your profile.");
        } else if (action == GuildAction.ADMIN_MUTE) {
            java.util.UUID player = resolvePlayer(server, target, text);
            require(player != null, "Choose a player name or UUID.");
            // Mute is a player-level flag checked by the CHAT branch of execute.
            data.player(player).m_128379_("Muted", value != 0);
        } else {
            // Every remaining admin action works on a chosen guild.
            require(target != null, "Choose a guild first.");
            switch (action) {
                // Supply changes are limited to plus or minus one billion.
                case ADMIN_SUPPLIES -> { require(value >= -1_000_000_000 && value <= 1_000_000_000, "Supply change is too large."); GuildEconomy.addSupplies(server, target, value); }
                case ADMIN_GUILD_TEXT -> {
                    // value 0 blanks the description, 1 removes the hologram text and 2 renames
                    // after cleaning and a uniqueness check that ignores this guild.
                    if (value == 0) target.settings().m_128359_("Description", "");
                    else if (value == 1) target.settings().m_128473_("HologramText");
                    else if (value == 2) { String name = GuildNames.create(clean(text, 32));
                        require(data.getGuilds().stream().noneMatch(g -> g != target && GuildNames.matches(g.getName(), name)), "That name is taken.");
                        target.setName(name); }
                    else throw new IllegalArgumentException("Choose a text field to moderate.");
                }
                case ADMIN_BACKGROUND -> {
                    require(GuildStyles.find(text) != null, "Unknown style.");
                    target.settings().m_128379_("StyleUnlock:" + text, value != 0);
                    // Revoking a background also clears it when it is currently selected.
                    if (value == 0 && target.settings().m_128461_("Background").equals(text)) target.settings().m_128473_("Background");
                }
                // Long.MIN_VALUE is excluded because Math.abs returns it unchanged as a negative
                // number, which would slip past the bound.
                case ADMIN_POINTS -> { require(Math.abs(value) <= 1_000_000_000 && value != Long.MIN_VALUE, "Point change is too large."); points(server, target, value, "Admin " + actor); }
                case ADMIN_XP -> { require(Math.abs(value) <= 1_000_000_000 && value != Long.MIN_VALUE, "Experience change is too large."); experience(server, target, value); }
                case ADMIN_GRANT, ADMIN_REVOKE -> {
                    GuildCrests.Crest crest = GuildCrests.find(text);
                    require(crest != null, "Unknown crest.");
                    target.settings().m_128379_("Unlock:" + crest.id(), action == GuildAction.ADMIN_GRANT);
                    // A revoked crest that is still in use and no longer unlocked by other means
                    // falls back to "shield".
                    if (action == GuildAction.ADMIN_REVOKE && !GuildCrests.unlocked(target, crest)
                            && target.settings().m_128461_("Crest").equals(crest.id())) {
                        target.settings().m_128359_("Crest", "shield");
                    }
                }
                case ADMIN_BANNER_CLEAR -> target.settings().m_128473_("Banner");
                // Text "alliance" clears the alliance chat. Any other text clears guild chat.
                case ADMIN_CHAT_CLEAR -> target.settings().m_128473_(text.equals("alliance") ? "AllianceChat" : "Chat");
                case ADMIN_CHAT_DELETE -> {
                    GuildModeration.delete(data, target, text);
                }
                case ADMIN_DISBAND -> removeGuild(server, target);
                case ADMIN_END_WAR -> {
                    CompoundTag war = GuildWars.active(data, target);
                    require(war != null, "This guild has no active war.");
                    // A cancelled war ends with no winner.
                    GuildWars.finish(server, war, null, "CANCELLED");
                }
                case ADMIN_RESULT -> {
                    String[] parts = text.split("\\|", -1);
                    // target is the winner. Text is "loserUUID|matchId", and value != 0 is passed
                    // as the final flag.
                    require(parts.length == 2, "Enter loser guild UUID|unique match ID.");
                    Guild loser = find(data, parts[0]);
                    require(loser != null && GuildIntegration.reportMatch(server, parts[1], target.getId(), loser.getId(), value != 0),
                            "Result rejected: duplicate ID, cooldown, match cap, or unavailable guild.");
                }
                default -> throw new IllegalArgumentException("Unsupported admin action.");
            }
        }
        // Shared tail for admin changes: save, audit with all inputs, then resync online players.
        data.m_77762_();
        audit(server, "Admin " + actor + " " + action + " "
                + (target == null ? "" : target.getName()) + " " + text + " " + value);
        reconcileAll(server);
        return "Admin change saved.";
    }

    /**
     * A key that parses as a UUID is looked up by id. Any other non-blank key is looked up by
     * name.
     */
    public static Guild find(GuildLevelStorage data, String key) {
        if (key == null || key.isBlank()) return null;
        try { return data.byId(java.util.UUID.fromString(key)); }
        catch (IllegalArgumentException ignored) { return data.byName(key); }
    }

    /**
     * Lookup order is UUID text, online player name, then, when a guild is given, member names and
     * applicant names, both case-insensitive.
     */
    public static java.util.UUID resolvePlayer(net.minecraft.server.MinecraftServer server, Guild possibleGuild, String value) {
        try { return java.util.UUID.fromString(value); } catch (IllegalArgumentException ignored) { }
        ServerPlayer online = server.m_6846_().m_11255_(value);
        if (online != null) return online.m_20148_();
        if (possibleGuild != null) {
            for (GuildMember member : possibleGuild.getMembers()) if (member.getName().equalsIgnoreCase(value)) return member.getUUID();
            // Pending applicants are keyed as "Application:<uuid>"
            for (String key : possibleGuild.settings().m_128431_()) if (key.startsWith("Application:")
                    && possibleGuild.settings().m_128469_(key).m_128461_("Name").equalsIgnoreCase(value)) return java.util.UUID.fromString(key.substring(12));
        }
        // Unresolved names give null, which callers turn into a require failure.
        return null;
    }

    /**
     * Repeats the cooldown, roster-lock and capacity checks right before adding, then clears the
     * player's applications and invites in every guild.
     */
    private static void addMember(ServerPlayer player, Guild guild) {
        GuildLevelStorage data = GuildLevelStorage.get(player.f_8924_);
        checkCooldown(data, player.m_20148_());
        rosterUnlocked(data, guild);
        require(guild.getMembers().size() < guild.getCapacity(), "This guild is full.");
        guild.addMembers(player, Rank.MEMBER);
        for (Guild other : data.getGuilds()) {
            other.settings().m_128473_("Application:" + player.m_20148_());
            other.settings().m_128473_("Invite:" + player.m_20148_());
        }
        notify(player.f_8924_, guild, player.m_36316_().getName() + " joined the guild.");
    }

    /**
     * Records leaving a guild: removes the vault permission, starts the join cooldown and stamps
     * "Former:<guildId>" with the current time.
     */
    private static void departure(GuildLevelStorage data, Guild guild, java.util.UUID player) {
        guild.settings().m_128473_("VaultAccess:" + player);
        // With JOIN_COOLDOWN = 30, JoinAfter = now + 1,800,000 ms.
        data.player(player).m_128356_("JoinAfter", GuildRules.now() + GuildConfig.JOIN_COOLDOWN.get() * 60000L);
        data.player(player).m_128356_("Former:" + guild.getId(), GuildRules.now());
    }

    /**
     * Removal fails unless storage is empty. Any active war is cancelled and every member gets a
     * departure record, so all start a join cooldown.
     */
    private static void removeGuild(net.minecraft.server.MinecraftServer server, Guild guild) {
        require(GuildVault.empty(guild), "Empty guild storage before disbanding. Stored items cannot be discarded by disbanding.");
        GuildLevelStorage data = GuildLevelStorage.get(server);
        CompoundTag war = GuildWars.active(data, guild);
        if (war != null) GuildWars.finish(server, war, null, "CANCELLED");
        for (GuildMember member : guild.getMembers()) departure(data, guild, member.getUUID());
        GuildHomes.removeHologram(server, guild);
        // Members are notified before the guild is disbanded, while they are still listed.
        notify(server, guild, "Your guild was disbanded.");
        data.disband(server, guild);
        GuildVault.forget(guild);
    }

    /**
     * Brings a player's capability and stored member name in line with the guild found for their
     * UUID.
     */
    public static void reconcile(ServerPlayer player) {
        Guild guild = GuildLevelStorage.get(player.f_8924_).forMember(player.m_20148_());
        ILegendsPlayer cap = LegendsPlayer.getCap(player);
        // The capability may be absent, and it is written only when the guild differs.
        if (cap != null && !Objects.equals(cap.getGuild(), guild)) cap.setGuild(guild);
        // Renamed players have their stored member name updated, and the change is saved.
        if (guild != null && !guild.member(player.m_20148_()).getName().equals(player.m_36316_().getName())) {
            guild.member(player.m_20148_()).setName(player.m_36316_().getName());
            GuildLevelStorage.get(player.f_8924_).m_77762_();
        }
    }

    /**
     * Applies reconcile to every player in the server's online list.
     */
    public static void reconcileAll(net.minecraft.server.MinecraftServer server) {
        for (ServerPlayer player : server.m_6846_().m_11314_()) reconcile(player);
    }

    public static void points(net.minecraft.server.MinecraftServer server, Guild guild, long delta, String reason) {
        long before = guild.getPoints();
        // Points are clamped to 0 through 1,000,000,000,000. With 100 points and a delta of -250
        // the result is 0, and the audit and event report -100, the change actually applied.
        long after = Math.max(0, Math.min(1_000_000_000_000L, before + delta));
        guild.settings().m_128356_("Points", after);
        audit(server, guild.getName() + ": " + (after - before) + " points (" + reason + ")");
        GuildLevelStorage.get(server).m_77762_();
        // Other code can react to point changes through this Forge event.
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new GuildIntegration.PointsEvent(guild.getId(), after - before, reason));
    }

    public static void experience(net.minecraft.server.MinecraftServer server, Guild guild, long delta) {
        int before = guild.getLevel();
        // Experience is capped at XP_PER_LEVEL * (MAX_LEVEL - 1). For 1000 and 10 that is 9000,
        // and it never drops below 0.
        guild.settings().m_128356_("Experience", Math.max(0, Math.min((long) GuildConfig.XP_PER_LEVEL.get() * (GuildConfig.MAX_LEVEL.get() - 1), guild.getExperience() + delta)));
        // Members are told only when the level rises, with the new capacity.
        if (guild.getLevel() > before) {
            notify(server, guild, "Guild level " + guild.getLevel() + " reached! Member capacity: " + guild.getCapacity() + ".");
        }
        GuildLevelStorage.get(server).m_77762_();
    }

    /**
     * Messages go to online members only, prefixed with the guild name in brackets.
     */
    public static void notify(net.minecraft.server.MinecraftServer server, Guild guild, String message) {
        for (GuildMember member : guild.getMembers()) {
            ServerPlayer player = server.m_6846_().m_11259_(member.getUUID());
            if (player != null) player.m_213846_(Component.m_237113_("[" + guild.getName() + "] " + message));
        }
    }

    /**
     * Keeps at most the 100 newest audit entries, dropping the oldest, and also writes each
     * message to the server log.
     */
    public static void audit(net.minecraft.server.MinecraftServer server, String message) {
        GuildLevelStorage data = GuildLevelStorage.get(server);
        ListTag history = data.records().m_128437_("Audit", 10);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("Message", message);
        entry.m_128356_("Time", GuildRules.now());
        history.add(entry);
        while (history.size() > 100) history.remove(0);
        data.records().m_128365_("Audit", history);
        data.m_77762_();
        LegendsMod.LOGGER.info("[Guild audit] {}", message);
    }

    /**
     * Turns a failed condition into an IllegalArgumentException whose message is shown as the
     * action's error.
     */
    public static void require(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    /**
     * Passes only when the player is in this guild with rank LEADER.
     */
    public static void leader(Guild guild, ServerPlayer player) {
        require(guild != null && guild.getMemberRank(player) == Rank.LEADER, "Only the guild leader can do that.");
    }

    /**
     * Passes for any rank other than MEMBER, so both officers and the leader qualify.
     */
    public static void officer(Guild guild, ServerPlayer player) {
        require(guild != null && guild.getMemberRank(player) != null && guild.getMemberRank(player) != Rank.MEMBER,
                "Only the guild leader or an officer can do that.");
    }

    /**
     * The roster is locked during an active war when configured, and always while any member has
     * an unexpired MatchUntil time.
     */
    private static void rosterUnlocked(GuildLevelStorage data, Guild guild) {
        require(!GuildConfig.LOCK_ROSTER_IN_WAR.get() || GuildWars.active(data, guild) == null,
                "The guild roster is locked during its war.");
        require(guild.getMembers().stream().noneMatch(member ->
                data.player(member.getUUID()).m_128454_("MatchUntil") > GuildRules.now()),
                "The guild roster is locked while a member is in a registered match.");
    }

    /**
     * Rounds the remaining time up to whole minutes, with at least 1. For example, 90,001 ms left
     * gives (90,001 + 59,999) / 60,000 = 2 minutes.
     */
    private static void checkCooldown(GuildLevelStorage data, java.util.UUID player) {
        long remaining = data.player(player).m_128454_("JoinAfter") - GuildRules.now();
        require(remaining <= 0, "Wait " + Math.max(1, (remaining + 59999L) / 60000L)
                + " minutes before joining or creating a guild.");
    }

    /**
     * Counts only applications whose Expires is still in the future.
     */
    private static int applicationCount(Guild guild) {
        return (int)guild.settings().m_128431_().stream().filter(key -> key.startsWith("Application:")
                && guild.settings().m_128469_(key).m_128454_("Expires") > GuildRules.now()).count();
    }

    /**
     * Length is checked before trimming, so surrounding spaces count toward the maximum. Control
     * characters and code point 167, the formatting-code sign, are rejected.
     */
    static String clean(String value, int maximum) {
        require(value != null && value.length() <= maximum, "Text is too long (maximum " + maximum + ").");
        require(value.codePoints().noneMatch(code -> Character.isISOControl(code) || code == 167),
                "Control characters and formatting codes are not allowed.");
        // The server word filter runs on the untrimmed text, and the trimmed text is returned.
        require(!GuildTextPolicy.blocked(value, GuildConfig.TEXT_FILTER.get(), GuildConfig.BLOCKED_WORDS.get(),
                GuildConfig.ALLOWED_WORDS.get()), "This text contains language blocked by the server.");
        return value.trim();
    }
}
