/*
 * Tests ProjectUtility.parseLoginHtml with the parse rules served by the stub server. setUp
 * fetches rule set 1 and caches it in Hawk, as the parser looks it up there. The tests then feed
 * in profile pages fetched from the stub server, or inline HTML. They check the fields filled, the
 * not-found status, the captcha flag, and that nothing is parsed without rules or without a body.
 */
package com.report.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.model.parse.user.UserParseModel;
import com.report.app.model.tiktokuser.TiktokUserModel;
import com.report.app.utility.ProjectUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** ProjectUtility.parseLoginHtml by the server's parse rules: found, not found, captcha. */
public class ParseLoginHtmlTest extends AppTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        RuntimeEnvironment.getApplication();
        // Port 0 lets the server take any free port; baseUrl reflects it.
        server = StubServer.start(0);
        String rules = LoginTestSupport.get(server.baseUrl() + "/" + StubServer.PARSE_HOST + "/parse/1.json");
        // The rule ids and the rule model are stored under these keys, where the parser is
        // expected to look them up.
        Hawk.put("PARSE_METHOD_IDS", "1");
        Hawk.put("PARSE_MODEL_1", LoginTestSupport.GSON.fromJson(rules, UserParseModel.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private TiktokUserModel parse(String html, String username) {
        TiktokUserModel model = new TiktokUserModel();
        model.setUsername(username);
        TiktokUserModel parsed = ProjectUtility.parseLoginHtml(RuntimeEnvironment.getApplication(), html, model);
        // The parser must fill and return the model it was given, not a new one.
        assertSame(model, parsed);
        return parsed;
    }

    @Test
    public void knownUserIsFound() throws Exception {
        TiktokUserModel m = parse(LoginTestSupport.get(server.baseUrl() + "/www.tiktok.com/@alice"), "alice");
        assertFalse(m.isCaptcha());
        // A found user keeps status code 0.
        assertEquals(0, m.getStatusCode());
        assertEquals("alice", m.getUserModel().getUniqueId());
        assertEquals("6800000000000000001", m.getUserModel().getId());
        assertEquals("Alice A.", m.getUserModel().getNickname());
        assertFalse(m.getUserModel().getPrivateAccount());
        assertTrue(m.getUserModel().getAvatarMedium().startsWith("https://"));
        assertEquals(Integer.valueOf(120), m.getStats().getFollowerCount());
        assertEquals(Integer.valueOf(45), m.getStats().getFollowingCount());
    }

    @Test
    public void unknownUserGivesStatusCode10202() throws Exception {
        TiktokUserModel m = parse(LoginTestSupport.get(server.baseUrl() + "/www.tiktok.com/@nobody_here"), "nobody_here");
        assertFalse(m.isCaptcha());
        // An unknown profile yields status code 10202 with no user model, and is not flagged as a
        // captcha.
        assertEquals(10202, m.getStatusCode());
        assertNull(m.getUserModel());
    }

    @Test
    public void captchaPageIsMarked() {
        String html = "<html><head><title>Security check</title></head><body>"
                + "<div id=\"captcha-verify-container\">Drag the slider to fit the puzzle</div>"
                + "<script src=\"https://verification.example/captcha/sdk.js\"></script></body></html>";
        TiktokUserModel m = parse(html, "alice");
        // The captcha container in the page sets the flag and leaves the user model empty.
        assertTrue(m.isCaptcha());
        assertNull(m.getUserModel());
    }

    @Test
    public void pageWithoutRulesOrWithoutBodyParsesNothing() throws Exception {
        String html = LoginTestSupport.get(server.baseUrl() + "/www.tiktok.com/@alice");
        // With the rules removed, the same found page yields no user and no captcha flag.
        Hawk.delete("PARSE_MODEL_1");
        TiktokUserModel m = parse(html, "alice");
        assertNull(m.getUserModel());
        assertFalse(m.isCaptcha());
        // An empty body likewise parses to nothing.
        TiktokUserModel empty = parse("", "alice");
        assertNull(empty.getUserModel());
        assertFalse(empty.isCaptcha());
    }
}
