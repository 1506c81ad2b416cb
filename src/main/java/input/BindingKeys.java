/*
 * Everything here is static and built once when the class loads. The String constants are the
 * lookup keys: keyUsages maps key names to one-byte usage codes, and modifierKeys maps a separate
 * set of modifier names to single bits, so a key name and a modifier name are looked up in
 * different maps. Several fields are aliases of others, holding the same string or the same
 * object, so a lookup through either name lands on the same entry. The class is abstract and has
 * only static members, so it is never instantiated.
 */
package input;

import app.activity.ButtonAction;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyboard key names, as ButtonDetails.keyboardKey stores them and the keyboard templates show them, with their HID
 * usages (page 7) for the keyboard report, and the modifier names with their bits.
 */
public abstract class BindingKeys {
    /**
     * The keyboard key map instance handed to the bindings, like MouseButtonMap.spec for the mouse.
     */
    public static final ButtonAction defaultAction = new ButtonAction(5, 0);
    /**
     * keyboardAction, defaultModel and bindings hold the same object as defaultAction, not copies,
     * so == holds between all four and a change made through one is seen through the others.
     */
    public static final ButtonAction keyboardAction = defaultAction;
    public static final ButtonAction defaultModel = defaultAction;
    public static final ButtonAction bindings = defaultAction;
    /**
     * numPadActions and defaultKeyState are separate instances built with other first arguments,
     * so neither is == to defaultAction or to each other.
     */
    public static final ButtonAction numPadActions = new ButtonAction(4, 0);
    public static final ButtonAction defaultKeyState = new ButtonAction(3, 0);

    /**
     * Letter names are upper case and map lookups are case-sensitive, so looking up "a" in
     * keyUsages gives null while "A" gives 0x04.
     */
    public static final String KEY_A = "A";
    public static final String KEY_B = "B";
    public static final String KEY_C = "C";
    public static final String KEY_D = "D";
    public static final String KEY_E = "E";
    public static final String KEY_F = "F";
    public static final String KEY_G = "G";
    public static final String KEY_H = "H";
    public static final String KEY_I = "I";
    public static final String KEY_J = "J";
    public static final String KEY_K = "K";
    public static final String KEY_L = "L";
    public static final String KEY_M = "M";
    public static final String KEY_N = "N";
    public static final String KEY_O = "O";
    public static final String KEY_P = "P";
    public static final String KEY_Q = "Q";
    public static final String KEY_R = "R";
    public static final String KEY_S = "S";
    public static final String KEY_T = "T";
    public static final String KEY_U = "U";
    public static final String KEY_V = "V";
    public static final String KEY_W = "W";
    public static final String KEY_X = "X";
    public static final String KEY_Y = "Y";
    public static final String KEY_Z = "Z";
    /**
     * These are the top-row digits; the number pad's digits have the distinct names "Num 1" to
     * "Num 0" and their own usages, so "1" and "Num 1" send different codes (0x1E and 0x59).
     */
    public static final String KEY_1 = "1";
    public static final String KEY_2 = "2";
    public static final String KEY_3 = "3";
    public static final String KEY_4 = "4";
    public static final String KEY_5 = "5";
    public static final String KEY_6 = "6";
    public static final String KEY_7 = "7";
    public static final String KEY_8 = "8";
    public static final String KEY_9 = "9";
    public static final String KEY_0 = "0";
    public static final String KEY_F1 = "F1";
    public static final String KEY_F2 = "F2";
    public static final String KEY_F3 = "F3";
    public static final String KEY_F4 = "F4";
    public static final String KEY_F5 = "F5";
    public static final String KEY_F6 = "F6";
    public static final String KEY_F7 = "F7";
    public static final String KEY_F8 = "F8";
    public static final String KEY_F9 = "F9";
    public static final String KEY_F10 = "F10";
    public static final String KEY_F11 = "F11";
    public static final String KEY_F12 = "F12";
    /**
     * Named keys use display text with spaces, such as "Caps Lock" or "Page Up", and that exact
     * text is the map key; a name with other spacing or case finds no usage.
     */
    public static final String KEY_ENTER = "Enter";
    public static final String KEY_ESC = "Esc";
    public static final String KEY_BACKSPACE = "Backspace";
    public static final String KEY_TAB = "Tab";
    public static final String KEY_SPACE = "Space";
    /**
     * Punctuation keys are named by their unshifted character; shifted symbols such as "!" or "+"
     * have no entry of their own in keyUsages.
     */
    public static final String KEY_MINUS = "-";
    public static final String KEY_EQUALS = "=";
    public static final String KEY_LEFT_BRACKET = "[";
    public static final String KEY_RIGHT_BRACKET = "]";
    public static final String KEY_BACKSLASH = "\\";
    public static final String KEY_SEMICOLON = ";";
    public static final String KEY_QUOTE = "'";
    public static final String KEY_GRAVE = "`";
    public static final String KEY_COMMA = ",";
    public static final String KEY_PERIOD = ".";
    public static final String KEY_SLASH = "/";
    public static final String KEY_CAPS = "Caps Lock";
    public static final String PRINT_SCREEN = "Print Screen";
    public static final String SCROLL_LOCK = "Scroll Lock";
    public static final String PAUSE_BREAK = "Pause";
    public static final String INSERT = "Insert";
    public static final String HOME = "Home";
    public static final String PAGE_UP = "Page Up";
    public static final String DELETE = "Delete";
    public static final String END = "End";
    public static final String PAGE_DOWN = "Page Down";
    public static final String RIGHT = "Right";
    public static final String LEFT = "Left";
    public static final String DOWN = "Down";
    public static final String UP = "Up";
    /**
     * Every number pad name begins with "Num ", which keeps it apart from the main-keyboard key
     * with the same symbol, e.g. "Num -" is 0x56 while "-" is 0x2D.
     */
    public static final String NUM_LOCK = "Num Lock";
    public static final String NUMPAD_DIVIDE = "Num /";
    public static final String NUMPAD_MULTIPLY = "Num *";
    public static final String NUMPAD_SUBTRACT = "Num -";
    public static final String NUMPAD_ADD = "Num +";
    public static final String NUMPAD_ENTER = "Num Enter";
    public static final String NUMPAD_1 = "Num 1";
    public static final String NUMPAD_2 = "Num 2";
    public static final String NUMPAD_3 = "Num 3";
    public static final String NUMPAD_4 = "Num 4";
    public static final String NUMPAD_5 = "Num 5";
    public static final String NUMPAD_6 = "Num 6";
    public static final String NUMPAD_7 = "Num 7";
    public static final String NUMPAD_8 = "Num 8";
    public static final String NUMPAD_9 = "Num 9";
    public static final String NUMPAD_0 = "Num 0";
    public static final String NUMPAD_DECIMAL = "Num .";
    /**
     * KEY_ESCAPE and KEY_CAPS_LOCK are the same strings as KEY_ESC and KEY_CAPS, so they resolve
     * to the same usages (0x29 and 0x39) and add no map entries.
     */
    public static final String KEY_ESCAPE = KEY_ESC;
    public static final String KEY_CAPS_LOCK = KEY_CAPS;
    /**
     * The 30 keys of the arrow and number pad segment: the digits 1 to 9 and 0, then the arrows, the navigation
     * keys and the number pad's own keys.
     */
    public static final String KEY_10 = KEY_0;
    /**
     * KEY_11 to KEY_30 reuse the named constants rather than new strings, so e.g. KEY_17 is "Page
     * Up" and resolves to 0x4B, and KEY_10 is "0" and resolves to 0x27.
     */
    public static final String KEY_11 = UP;
    public static final String KEY_12 = DOWN;
    public static final String KEY_13 = LEFT;
    public static final String KEY_14 = RIGHT;
    public static final String KEY_15 = HOME;
    public static final String KEY_16 = END;
    public static final String KEY_17 = PAGE_UP;
    public static final String KEY_18 = PAGE_DOWN;
    public static final String KEY_19 = INSERT;
    public static final String KEY_20 = DELETE;
    public static final String KEY_21 = PRINT_SCREEN;
    public static final String KEY_22 = SCROLL_LOCK;
    public static final String KEY_23 = PAUSE_BREAK;
    public static final String KEY_24 = NUM_LOCK;
    public static final String KEY_25 = NUMPAD_DIVIDE;
    public static final String KEY_26 = NUMPAD_MULTIPLY;
    public static final String KEY_27 = NUMPAD_SUBTRACT;
    public static final String KEY_28 = NUMPAD_ADD;
    public static final String KEY_29 = NUMPAD_ENTER;
    public static final String KEY_30 = NUMPAD_DECIMAL;
    /**
     * The presentation remote's Next and Back keys.
     */
    public static final String nextKeyTitle = RIGHT;
    /**
     * backKeyTitle is "Left" and nextKeyTitle is "Right", so through keyUsages Back resolves to
     * 0x50 and Next to 0x4F.
     */
    public static final String backKeyTitle = LEFT;

    /**
     * Modifier name -> bit of the keyboard report's first byte (usages 0xE0 to 0xE7 in this order).
     */
    public static final Map<String, Byte> modifierKeys = MapsKt.mapOf(new Pair("L Ctrl", (byte) 1), new Pair("L Shift", (byte) 2), new Pair("L Alt", (byte) 4), new Pair("L Win/Cmd", (byte) 8), new Pair("R Ctrl", (byte) 16), new Pair("R Shift", (byte) 32), new Pair("R Alt", (byte) 64), new Pair("R Win/Cmd", Byte.MIN_VALUE));
    /**
     * keyCodes is the same map object as modifierKeys, not a second table, so it holds only the
     * eight modifier names. The bits run 1 to 128; 128 does not fit a signed Java byte, so R
     * Win/Cmd is Byte.MIN_VALUE (-128), whose bit pattern is 0x80. Widening it to int gives -128,
     * so mask with 0xFF to get 128. Combining by OR works on the bits, e.g. L Ctrl | L Shift =
     * 0x03.
     */
    public static final Map<String, Byte> keyCodes = modifierKeys;

    /**
     * Key name -> HID keyboard usage.
     */
    public static final Map<String, Byte> keyUsages = new HashMap<>();

    static {
        // The block runs once at class load, after keyUsages has been created by its declaration
        // above. No name is put twice, so no entry is overwritten, and a name with no put (a
        // modifier name or any other text) gives null from get. The letters are consecutive: A is
        // 0x04 and each next letter adds one, so Z is 0x04 + 25 = 0x1D.
        keyUsages.put(KEY_A, (byte) 0x04);
        keyUsages.put(KEY_B, (byte) 0x05);
        keyUsages.put(KEY_C, (byte) 0x06);
        keyUsages.put(KEY_D, (byte) 0x07);
        keyUsages.put(KEY_E, (byte) 0x08);
        keyUsages.put(KEY_F, (byte) 0x09);
        keyUsages.put(KEY_G, (byte) 0x0A);
        keyUsages.put(KEY_H, (byte) 0x0B);
        keyUsages.put(KEY_I, (byte) 0x0C);
        keyUsages.put(KEY_J, (byte) 0x0D);
        keyUsages.put(KEY_K, (byte) 0x0E);
        keyUsages.put(KEY_L, (byte) 0x0F);
        keyUsages.put(KEY_M, (byte) 0x10);
        keyUsages.put(KEY_N, (byte) 0x11);
        keyUsages.put(KEY_O, (byte) 0x12);
        keyUsages.put(KEY_P, (byte) 0x13);
        keyUsages.put(KEY_Q, (byte) 0x14);
        keyUsages.put(KEY_R, (byte) 0x15);
        keyUsages.put(KEY_S, (byte) 0x16);
        keyUsages.put(KEY_T, (byte) 0x17);
        keyUsages.put(KEY_U, (byte) 0x18);
        keyUsages.put(KEY_V, (byte) 0x19);
        keyUsages.put(KEY_W, (byte) 0x1A);
        keyUsages.put(KEY_X, (byte) 0x1B);
        keyUsages.put(KEY_Y, (byte) 0x1C);
        keyUsages.put(KEY_Z, (byte) 0x1D);
        // 1 is 0x1E and 9 is 0x26, and 0 follows 9 at 0x27 rather than coming before 1, the same
        // order as KEY_1 to KEY_10.
        keyUsages.put(KEY_1, (byte) 0x1E);
        keyUsages.put(KEY_2, (byte) 0x1F);
        keyUsages.put(KEY_3, (byte) 0x20);
        keyUsages.put(KEY_4, (byte) 0x21);
        keyUsages.put(KEY_5, (byte) 0x22);
        keyUsages.put(KEY_6, (byte) 0x23);
        keyUsages.put(KEY_7, (byte) 0x24);
        keyUsages.put(KEY_8, (byte) 0x25);
        keyUsages.put(KEY_9, (byte) 0x26);
        keyUsages.put(KEY_0, (byte) 0x27);
        // F1 to F12 are twelve consecutive values, 0x3A to 0x45.
        keyUsages.put(KEY_F1, (byte) 0x3A);
        keyUsages.put(KEY_F2, (byte) 0x3B);
        keyUsages.put(KEY_F3, (byte) 0x3C);
        keyUsages.put(KEY_F4, (byte) 0x3D);
        keyUsages.put(KEY_F5, (byte) 0x3E);
        keyUsages.put(KEY_F6, (byte) 0x3F);
        keyUsages.put(KEY_F7, (byte) 0x40);
        keyUsages.put(KEY_F8, (byte) 0x41);
        keyUsages.put(KEY_F9, (byte) 0x42);
        keyUsages.put(KEY_F10, (byte) 0x43);
        keyUsages.put(KEY_F11, (byte) 0x44);
        keyUsages.put(KEY_F12, (byte) 0x45);
        // Enter through Slash fill 0x28 to 0x38, except that 0x32 is given to no name here, so
        // backslash is 0x31 and semicolon is 0x33.
        keyUsages.put(KEY_ENTER, (byte) 0x28);
        keyUsages.put(KEY_ESC, (byte) 0x29);
        keyUsages.put(KEY_BACKSPACE, (byte) 0x2A);
        keyUsages.put(KEY_TAB, (byte) 0x2B);
        keyUsages.put(KEY_SPACE, (byte) 0x2C);
        keyUsages.put(KEY_MINUS, (byte) 0x2D);
        keyUsages.put(KEY_EQUALS, (byte) 0x2E);
        keyUsages.put(KEY_LEFT_BRACKET, (byte) 0x2F);
        keyUsages.put(KEY_RIGHT_BRACKET, (byte) 0x30);
        keyUsages.put(KEY_BACKSLASH, (byte) 0x31);
        keyUsages.put(KEY_SEMICOLON, (byte) 0x33);
        keyUsages.put(KEY_QUOTE, (byte) 0x34);
        keyUsages.put(KEY_GRAVE, (byte) 0x35);
        keyUsages.put(KEY_COMMA, (byte) 0x36);
        keyUsages.put(KEY_PERIOD, (byte) 0x37);
        keyUsages.put(KEY_SLASH, (byte) 0x38);
        // Caps Lock at 0x39 sits between Slash (0x38) and F1 (0x3A), out of the order of the puts
        // around it.
        keyUsages.put(KEY_CAPS, (byte) 0x39);
        // Print Screen through Up continue straight on from F12 (0x45) as 0x46 to 0x52.
        keyUsages.put(PRINT_SCREEN, (byte) 0x46);
        keyUsages.put(SCROLL_LOCK, (byte) 0x47);
        keyUsages.put(PAUSE_BREAK, (byte) 0x48);
        keyUsages.put(INSERT, (byte) 0x49);
        keyUsages.put(HOME, (byte) 0x4A);
        keyUsages.put(PAGE_UP, (byte) 0x4B);
        keyUsages.put(DELETE, (byte) 0x4C);
        keyUsages.put(END, (byte) 0x4D);
        keyUsages.put(PAGE_DOWN, (byte) 0x4E);
        // The arrows ascend Right, Left, Down, Up (0x4F to 0x52), which is not the Up, Down, Left,
        // Right order of KEY_11 to KEY_14.
        keyUsages.put(RIGHT, (byte) 0x4F);
        keyUsages.put(LEFT, (byte) 0x50);
        keyUsages.put(DOWN, (byte) 0x51);
        keyUsages.put(UP, (byte) 0x52);
        keyUsages.put(NUM_LOCK, (byte) 0x53);
        keyUsages.put(NUMPAD_DIVIDE, (byte) 0x54);
        keyUsages.put(NUMPAD_MULTIPLY, (byte) 0x55);
        keyUsages.put(NUMPAD_SUBTRACT, (byte) 0x56);
        keyUsages.put(NUMPAD_ADD, (byte) 0x57);
        keyUsages.put(NUMPAD_ENTER, (byte) 0x58);
        // Num 1 to Num 9 are 0x59 to 0x61, and Num 0 follows at 0x62, mirroring the top row; Num .
        // is last at 0x63. No value in this table is above 0x63, so every byte cast here stays
        // positive.
        keyUsages.put(NUMPAD_1, (byte) 0x59);
        keyUsages.put(NUMPAD_2, (byte) 0x5A);
        keyUsages.put(NUMPAD_3, (byte) 0x5B);
        keyUsages.put(NUMPAD_4, (byte) 0x5C);
        keyUsages.put(NUMPAD_5, (byte) 0x5D);
        keyUsages.put(NUMPAD_6, (byte) 0x5E);
        keyUsages.put(NUMPAD_7, (byte) 0x5F);
        keyUsages.put(NUMPAD_8, (byte) 0x60);
        keyUsages.put(NUMPAD_9, (byte) 0x61);
        keyUsages.put(NUMPAD_0, (byte) 0x62);
        keyUsages.put(NUMPAD_DECIMAL, (byte) 0x63);
    }
}
