/*
 * Feeds key lists to the stub handler's main and checks what the mixin path writes to standard
 * error, with a system property switching on debug output.
 */
package name.modid.mixin.client;

import com.cobblemon.mod.common.client.net.battle.BattleMessageHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import static org.junit.Assert.*;

public class CobblemonBattleMessageHandlerMixinTest {
    private static String run(String... keys) throws Exception {
        var out = new ByteArrayOutputStream();
        var err = System.err;
        System.setErr(new PrintStream(out));
        BattleMessageHandler.main(keys);
        System.setErr(err);
        return out.toString();
    }

    @Test
    public void forwardsOnlyTranslatableMessages() throws Exception {
        // Two translatable keys give two log lines, so splitting on the marker yields 3 pieces;
        // forwarding the plain "-" would make 4.
        assertEquals(3, run("a.b", "-", "c.d").split("Battle message key: ").length);
    }

    @Test
    public void debugLogsOnlyPacketsWithNoTranslatableMessage() throws Exception {
        System.setProperty("battleextras.debugKeys", "true");
        assertFalse(run("a.b", "-").contains("none were"));
        assertTrue(run("-").contains("First message contents type"));
        System.clearProperty("battleextras.debugKeys");
    }
}
