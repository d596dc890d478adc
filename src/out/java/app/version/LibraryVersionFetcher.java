package app.version;

public abstract class LibraryVersionFetcher
{
    // Returns null when the class is missing at runtime.
    public static String getVersion()
    {
        try
        {
            // Touching this class is what can raise NoClassDefFoundError.
            return qm.e_2.m.toString();
        }
        catch (NoClassDefFoundError noclassdeffounderror)
        {
            return null;
        }
    }
}
