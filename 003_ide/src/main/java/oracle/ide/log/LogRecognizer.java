package oracle.ide.log;

/**
 * A reader of log files, registered with the <code>LogManager</code>.
 */
public interface LogRecognizer
{
}
