package name.modid.client;

import net.minecraft.network.chat.contents.TranslatableContents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Logs the key of each translatable battle message that the mixin forwards. */
public class BattleMessageSubscriber {
    private static final Logger LOGGER = LoggerFactory.getLogger("BattleMessageSubscriber");

    public static void onBattleTranslatableMessage(TranslatableContents tc) {
        LOGGER.info("[BattleMessageSubscriber] Battle message key: {}", tc.getKey());
    }
}
