/*
 * Lets the client set or clear the bookmarked page of the Book of Legends held in a given hand,
 * with the server applying the change to that item stack. The hand, page and flag are encoded in
 * that order. handle acts only when there is a sending player whose item in that hand is the book.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.items.BookOfLegendsItem;
import com.ralnonia.legends.items.LegendsItems;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketBookOfLegendsBookmark {
  private final InteractionHand hand;
  private final int pageNumber;
  private final boolean bookmarked;
  
  public ServerPacketBookOfLegendsBookmark(InteractionHand hand, int pageNumber, boolean bookmarked) {
    this.hand = hand;
    this.pageNumber = pageNumber;
    this.bookmarked = bookmarked;
  }
  
  public ServerPacketBookOfLegendsBookmark(FriendlyByteBuf buf) {
    this.hand = buf.m_130066_(InteractionHand.class);
    this.pageNumber = buf.m_130242_();
    this.bookmarked = buf.readBoolean();
  }
  
  public void toBytes(FriendlyByteBuf buf) {
    buf.m_130068_(this.hand);
    buf.m_130130_(this.pageNumber);
    buf.writeBoolean(this.bookmarked);
  }
  
  public void handle(Supplier<NetworkEvent.Context> ctx) {
    ctx.get().enqueueWork(() -> {
      Player player = ctx.get().getSender();
      if (player == null) return;
      ItemStack stack = player.m_21120_(this.hand);
      // If the player has switched items since sending, the stack in that hand is no longer the
      // book and the packet does nothing.
      if (!stack.m_150930_(LegendsItems.BOOK_OF_LEGENDS.get())) return;
      
      if (this.bookmarked) {
        BookOfLegendsItem.setBookmarkedPage(stack, this.pageNumber);
      } else {
        // When bookmarked is false, the page number is not used at all.
        BookOfLegendsItem.clearBookmarkedPage(stack);
      }
    });
    ctx.get().setPacketHandled(true);
  }
}
