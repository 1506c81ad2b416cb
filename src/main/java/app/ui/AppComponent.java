package app.ui;

/**
 * The application's injector, as Hilt generates it for CoreApplication: the singleton component implements it, and
 * CoreApplication asks for it once when it is created. The application has no injected fields.
 */
public interface AppComponent {
}
