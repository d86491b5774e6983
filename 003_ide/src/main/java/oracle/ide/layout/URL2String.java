package oracle.ide.layout;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.StringTokenizer;

import oracle.ide.net.URLFactory;

public final class URL2String {
  private URL2String() { }

  /**
   * Encode a URL value into a String
   *
   * @param url  the URL to encode; null gives an empty string
   * @return a string format of the parameter url
   */
  public static String toString(URL url) {
    StringBuffer result = new StringBuffer();
    if (url != null) {
      result.append(encodeString(url.getProtocol()));
      result.append(PART_DELIMETER);
      result.append(encodeString(url.getUserInfo()));
      result.append(PART_DELIMETER);
      result.append(encodeString(url.getHost()));
      result.append(PART_DELIMETER);
      result.append(encodeString(Integer.toString(url.getPort())));
      result.append(PART_DELIMETER);
      result.append(encodeString(url.getPath()));
      result.append(PART_DELIMETER);
      result.append(encodeString(url.getQuery()));
      result.append(PART_DELIMETER);
      result.append(encodeString(url.getRef()));
    }    
    return result.toString();
  }

  /**
   * Decode URL from String
   *
   * @param urlString  The encoded string attempting to converted to a URL
   *        java class.
   * @return the URL from parameter urlString or null if one could not be
   *         reassembled from urlString
   */
  public static URL toURL(String urlString) {
    // Space separates the parts. URLEncoder turns spaces into '+', so an encoded part never
    // contains the delimiter.
    StringTokenizer tokenizer = new StringTokenizer(
                                  urlString, PART_DELIMETER);
    // Expects at most seven tokens, as written by toString; an eighth would overflow this array.
    String[] urlParts = new String[7];
    int index = 0;
    if (!tokenizer.hasMoreTokens()) {
      return null;
    }
    while (tokenizer.hasMoreTokens()) {
      urlParts[index++] = decodeString(tokenizer.nextToken());
    }
    // now reconvert all the strings to the url strings
    return URLFactory.newURL(urlParts[0], urlParts[1], urlParts[2],
                                   getIntValue(urlParts[3]),
                                   urlParts[4], urlParts[5], urlParts[6]);
  }

  /**
   * An absent port decodes to -1, the value URL uses for no port.
   */
  private static int getIntValue(String intStr) {
    if (intStr == null || intStr.length() == 0) {
      return -1;
    }
    return Integer.parseInt(intStr);
  }
  
  private static String encodeString(String string) {
    if (null != string && string.length() > 0) {
      try {
        return URLEncoder.encode(string, "UTF-8");
      } catch(UnsupportedEncodingException ex) {
        // nothing to do
      }
    }
    return NULL_PART;
  }
    
  private static String decodeString(String string) {
    // NULL_PART marks an absent part and decodes to null
    if (!string.equals(NULL_PART)) {
      try {
        return URLDecoder.decode(string, "UTF-8");
      } catch(UnsupportedEncodingException ex) {
        // nothing to do
      }
    }
    return null;
  }
  
  private static final String PART_DELIMETER = " ";
  private static final String NULL_PART = ";";
}
