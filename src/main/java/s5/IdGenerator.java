package s5;

import java.util.UUID;

/** New device identities: random UUIDs. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static UUID newId() {
        return UUID.randomUUID();
    }
}
