// Stand-in for Cobblemon's BattleMessageHandler, the start.
package com.cobblemon.mod.common.client.net.battle;

import com.cobblemon.mod.common.net.messages.client.battle.BattleMessagePacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.contents.TranslatableContents;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class BattleMessageHandler {
    /**
     * Unlike Cobblemon's handler, this only calls the mixin's handle by reflection with a fresh,
     * non-cancellable CallbackInfo, in place of Mixin injection.
     */
    public void handle(BattleMessagePacket packet, Minecraft client) throws Exception {
        Class<?> mixin = Class.forName("name.modid.mixin.client.CobblemonBattleMessageHandlerMixin");
        var head = mixin.getDeclaredMethod("handle", BattleMessagePacket.class, Minecraft.class, CallbackInfo.class);
        head.setAccessible(true);
        head.invoke(mixin.getDeclaredConstructor().newInstance(), packet, client, new CallbackInfo("handle", false));
    }

    // Handles one packet of the given keys; "-" is plain text.
    public static void main(String[] keys) throws Exception {
        List<Component> messages = new ArrayList<>();
        for (String key : keys) {
            ComponentContents contents = key.equals("-") ? new ComponentContents() { } : new TranslatableContents(key);
            messages.add(() -> contents);
        }
        new BattleMessageHandler().handle(new BattleMessagePacket(messages), new Minecraft());
    }
}
