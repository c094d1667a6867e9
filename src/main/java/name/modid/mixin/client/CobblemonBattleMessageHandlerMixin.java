/*
 * Hooks the start of Cobblemon's client battle message handler and passes every translatable
 * component in each packet, in packet order, to BattleMessageSubscriber. Nothing is cancelled, so
 * the original handler still runs afterwards. When the battleextras.debugKeys system property is
 * true and a packet has no translatable components, it logs the message count and the content
 * class of the first message.
 */
package name.modid.mixin.client;

import com.cobblemon.mod.common.client.net.battle.BattleMessageHandler;
import com.cobblemon.mod.common.net.messages.client.battle.BattleMessagePacket;

import name.modid.client.BattleMessageSubscriber;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(BattleMessageHandler.class)
public class CobblemonBattleMessageHandlerMixin {
    private static final Logger LOGGER = LoggerFactory.getLogger("CobblemonBattleMessageHandlerMixin");

    /**
     * Intercept incoming battle message packets and scan components for TranslatableContents.
     * Each one found is forwarded to BattleMessageSubscriber.
     */
    @Inject(method = "handle(Lcom/cobblemon/mod/common/net/messages/client/battle/BattleMessagePacket;Lnet/minecraft/client/Minecraft;)V", at = @At("HEAD"), remap = false)
    private void handle(BattleMessagePacket packet, Minecraft client, CallbackInfo ci) {
        // Guards the getMessages calls below.
        if (packet == null) return;

        // Set on the first match and read only by the debug block.
        boolean anyTranslatable = false;
        for (Component component : packet.getMessages()) {
            if (component == null) continue;
            // Only each component's own contents are tested; its siblings are not inspected, so
            // translatable text nested inside another component is never forwarded.
            if (component.getContents() instanceof TranslatableContents tc) {
                anyTranslatable = true;
                // Forward the raw TranslatableContents to the subscriber.
                BattleMessageSubscriber.onBattleTranslatableMessage(tc);
            }
        }

        // Opt-in debug (set -Dbattleextras.debugKeys=true)
        try {
            // parseBoolean is true only for "true" in any case, so an absent property disables
            // logging. Any Throwable here is swallowed, so logging cannot stop the handler.
            if (!anyTranslatable && Boolean.parseBoolean(System.getProperty("battleextras.debugKeys", "false"))) {
                LOGGER.info("[CobblemonBattleMessageHandlerMixin] BattleMessagePacket had {} messages but none were TranslatableContents.", packet.getMessages().size());
                // An empty list yields null, so a packet with zero messages logs only "had 0
                // messages".
                Component first = packet.getMessages().isEmpty() ? null : packet.getMessages().get(0);
                if (first != null && first.getContents() != null) {
                    LOGGER.info("[CobblemonBattleMessageHandlerMixin] First message contents type: {}", first.getContents().getClass().getName());
                }
            }
        } catch (Throwable ignored) { }
    }
}
