package core;

/**
 * The start-up hook under the name some screens import.
 */
public class Bootstrap extends app.core.AppInitializer {
}
