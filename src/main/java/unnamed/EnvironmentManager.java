/*
 * Reads the per-environment server addresses and SDK ids from a properties asset once, when the
 * class is first used, and builds one Environment for each prefix: dev, test, prod and release.
 * The single instance picks the environment named in SPUtils under "environment", or the file's
 * "default" key when nothing is saved. switchEnvironment then copies the chosen Environment's
 * values into the instance's public fields, which other code reads directly.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;
import com.bridalix.box.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Server addresses and SDK ids of the four environments. They come from the settings file
 * assets/environment.properties that ships with the app; the one chosen in EnvironmentActivity is
 * saved under SPUtils "environment" and takes effect at the next start.
 */
public class EnvironmentManager {

    public static final class Environment {
        public final String name;
        public final String environmentName;
        public final String baseUrl;
        public final String fileDomain;
        public final String h5Url;
        public final String h5MerchantUrl;
        public final String txcImSdkAppId;
        public final String txcSdkAppId;
        public final String aliOneKey;

        /**
         * Each value is looked up as name plus a suffix, so for "dev" the base URL comes from
         * "dev.base_url". A missing key leaves the field null, except the display name, which
         * falls back to the prefix.
         */
        Environment(Properties p, String name) {
            this.name = name;
            environmentName = p.getProperty(name + ".name", name);
            baseUrl = p.getProperty(name + ".base_url");
            fileDomain = p.getProperty(name + ".file_domain");
            h5Url = p.getProperty(name + ".h5_url");
            h5MerchantUrl = p.getProperty(name + ".h5_merchant_url");
            txcImSdkAppId = p.getProperty(name + ".txc_im_sdkappid");
            txcSdkAppId = p.getProperty(name + ".txc_sdkappid");
            aliOneKey = p.getProperty(name + ".ali_one_key");
        }
    }

    /**
     * Static fields initialise in textual order, so SETTINGS must stay above the four environments
     * and the instance, which all read it; placed below them it would still be null when they are
     * built.
     */
    private static final Properties SETTINGS = load();

    public static final Environment DEV_ENVIRONMENT = new Environment(SETTINGS, "dev");
    public static final Environment TEST_ENVIRONMENT = new Environment(SETTINGS, "test");
    public static final Environment PROD_ENVIRONMENT = new Environment(SETTINGS, "prod");
    public static final Environment RELEASE_ENVIRONMENT = new Environment(SETTINGS, "release");

    public static final EnvironmentManager instance = new EnvironmentManager();

    public Environment currentEnvironment;
    public String environmentName;
    public String BASE_URL;
    public String FILE_DOMAIN;
    public String TXC_IM_SDKAPPID;
    public String TXC_SDKAPPID;
    public String ALI_ONE_KEY;

    private EnvironmentManager() {
        // With no saved choice and no "default" key the name is null, and switchEnvironment then
        // picks release.
        switchEnvironment(SPUtils.getInstance().getString("environment", SETTINGS.getProperty("default")));
    }

    public static EnvironmentManager getInstance() {
        return instance;
    }

    private static Properties load() {
        Properties p = new Properties();
        // The asset is opened through MyApplication, so the application instance must exist before
        // anything touches this class.
        try (InputStream in = MyApplication.getInstance().getAssets().open("environment.properties")) {
            // A UTF-8 reader is used because Properties.load on a raw stream decodes as ISO-8859-1
            // and would garble non-ASCII names.
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Thrown during static initialisation, this surfaces as ExceptionInInitializerError
            // and leaves the class unusable.
            throw new IllegalStateException("environment.properties missing from assets", e);
        }
        return p;
    }

    /** Selects "dev", "test", "prod" or "release"; any other name selects release. */
    public void switchEnvironment(String name) {
        Environment e;
        if ("dev".equals(name)) {
            e = DEV_ENVIRONMENT;
        } else if ("test".equals(name)) {
            e = TEST_ENVIRONMENT;
        } else if ("prod".equals(name)) {
            e = PROD_ENVIRONMENT;
        } else {
            e = RELEASE_ENVIRONMENT;
        }
        // Only these in-memory fields change; nothing is written to SPUtils here. Code that copied
        // BASE_URL earlier keeps the old string.
        currentEnvironment = e;
        environmentName = e.environmentName;
        BASE_URL = e.baseUrl;
        FILE_DOMAIN = e.fileDomain;
        TXC_IM_SDKAPPID = e.txcImSdkAppId;
        TXC_SDKAPPID = e.txcSdkAppId;
        ALI_ONE_KEY = e.aliOneKey;
    }

    /**
     * Reads through currentEnvironment rather than a copied field, so it follows every later
     * switch.
     */
    public String getH5URL() {
        return currentEnvironment.h5Url;
    }

    public String getH5_MERCHANTURL() {
        return currentEnvironment.h5MerchantUrl;
    }
}
