// Stand-in for Cobblemon's BattleMessagePacket.
package com.cobblemon.mod.common.net.messages.client.battle;

import java.util.List;

import net.minecraft.network.chat.Component;

/**
 * Holds only the message list, with no network encoding.
 */
public record BattleMessagePacket(List<Component> messages) {
    public List<Component> getMessages() {
        return messages;
    }
}
