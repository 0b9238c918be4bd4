// Stands in for the app's REST backend (the maker's servers, which can't be had): loads seed.json,
// the shops, catalogue and accounts a fresh start needs, and serves pictures for its seeded paths.
package backend

import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.Base64

object Seed {
    /** From the class path (backend/seed.json) if present, else stubs/backend/seed.json under the working dir. */
    fun load(): Map<String, Any?> {
        val text = BackendServer::class.java.getResourceAsStream("/backend/seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: File("stubs/backend/seed.json").takeIf { it.isFile }?.readText()
            ?: error("seed.json not found on the class path (backend/seed.json) nor at stubs/backend/seed.json")
        return BackendServer.GSON_IN.fromJson(text, object : TypeToken<Map<String, Any?>>() {}.type)
    }
}

object Placeholder {
    private val PNG = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")

    /** Seeded goods and shops name pictures under seed/ that were never uploaded: a 1×1 PNG stands for them. */
    fun imageFor(key: String): ByteArray? = if (key.startsWith("seed/") && !key.endsWith(".mp4")) PNG else null
}
