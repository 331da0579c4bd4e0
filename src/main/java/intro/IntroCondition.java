package intro;

/**
 * Where the low-battery feature intro is shown from, as the ints the code passes around:
 * 1 onboarding, 2 tuning tab, 3 tuning enable (IntroPopupController). The class also holds the
 * small hash-folding helpers that the generated equals/hashCode methods call.
 */
public final class IntroCondition {
    public static final int FROM_ONBOARD = 1;
    public static final int FROM_TUNING_TAB = 2;
    public static final int FROM_TUNING_ENABLE = 3;

    private static final String[] NAMES = {"FROM_ONBOARD", "FROM_TUNING_TAB", "FROM_TUNING_ENABLE"};
    private static final String[] LABELS = {"Onboard", "TuningTab", "TuningEnable"};

    private IntroCondition() {
    }

    /** The enum name of a condition (1..3); throws for any other value. */
    public static String name(int condition) {
        return NAMES[index(condition)];
    }

    /** A readable label for logs. */
    public static String label(int condition) {
        return LABELS[index(condition)];
    }

    /** The condition whose name is given; throws IllegalArgumentException for an unknown name. */
    public static int parse(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant intro.IntroCondition." + name);
    }

    private static int index(int condition) {
        if (condition < 1 || condition > NAMES.length) {
            throw new IllegalArgumentException("Unknown intro condition " + condition);
        }
        return condition - 1;
    }

    /** (value.hashCode() + acc) * factor, the step of a generated hashCode. */
    public static int combineHash(Object value, int acc, int factor) {
        return ((value == null ? 0 : value.hashCode()) + acc) * factor;
    }

    public static int combineHash(int value, int acc, int factor) {
        return (Integer.hashCode(value) + acc) * factor;
    }

    public static int combineHash(float value, int acc, int factor) {
        return (Float.hashCode(value) + acc) * factor;
    }

    public static int combineIntHash(int value, int acc, int factor) {
        return combineHash(value, acc, factor);
    }

    public static int d(int value, int acc, int factor) {
        return combineHash(value, acc, factor);
    }

    public static int e(Object value, int acc, int factor) {
        return combineHash(value, acc, factor);
    }
}
