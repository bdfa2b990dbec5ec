package oracle.sysman.vxx;

/**
 * Marks a class that gives access to a file through the java.io.File methods, as
 * VxxPropertiesFile does for its properties file.
 */
public interface VxxFile
{
}
