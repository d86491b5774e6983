/*
 * Holds the gallery's user-visible texts in one array, contents, addressed by the int constants
 * declared alongside it: each constant's value is the position of its text in that array. At class
 * load, the static field resources is filled by BundleLoader.getBundle using this class's name and
 * class loader. Every static accessor (getString, getChar, getInteger, the four format overloads,
 * getIcon, getImage, getMnemonic) forwards its id to the matching *Impl method of that loaded
 * bundle rather than reading contents itself. getContents overrides the ArrayResourceBundle hook
 * and hands back the array. Because lookups go by position, the constants and the array order must
 * change together.
 */
package oracle.ide.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, so no subclass can change what getContents returns. Callers use the static methods and
 * never need an instance of their own.
 */
public final class GalleryArb extends ArrayResourceBundle {
	/**
	 * Loaded once, during class initialization, and shared by every static accessor below. The
	 * cast requires BundleLoader to return an ArrayResourceBundle; any other type throws
	 * ClassCastException and fails initialization of this class.
	 */
	private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader
			.getBundle(GalleryArb.class.getName(), GalleryArb.class
					.getClassLoader());

	/**
	 * Returns the same shared bundle the static helpers use. This lets code that expects an
	 * ArrayResourceBundle object work with these texts without going through the static wrappers.
	 */
	public static final ArrayResourceBundle getInstance() {
		return resources;
	}

	/**
	 * Returns the array itself, not a copy, so entry N is the text for the constant whose value is
	 * N. For example, getContents()[1] is "Application", the text for WORKSPACE_ITEM_NAME.
	 */
	protected Object[] getContents() {
		return contents;
	}

	/**
	 * Description text whose display name is at 297,
	 * APPLICATION_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME. Its last paragraph says the item is disabled
	 * once the project already holds that descriptor.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 0;

	/**
	 * Resolves to "Application", the same text as APPLICATION_ITEM_NAME at 186, so the two ids
	 * show identical labels. Its description is WORKSPACE_ITEM_DESC at 53.
	 */
	public static final int WORKSPACE_ITEM_NAME = 1;

	/**
	 * Item name paired with WEB_DESCRIPTOR_FOR_ORACLE_ITEM_DESC at 54 and the version note at 180.
	 */
	public static final int WEB_DESCRIPTOR_FOR_ORACLE_ITEM_NAME = 2;

	/**
	 * Newest security roles version note. Its siblings are JAZN_DATA_DESCRIPTOR_FOR_OC4J_VER_10_0
	 * at 91 and _VER_1_0 at 294, and the file is named at 233.
	 */
	public static final int JAZN_DATA_DESCRIPTOR_FOR_OC4J_VER_11_0 = 3;

	/**
	 * Description paired with ORM_ITEM_NAME at 300. ORM_VER_1_0 at 337 holds the version note.
	 */
	public static final int ORM_ITEM_DESC = 4;

	/**
	 * Description paired with APPLET_HTML_ITEM_NAME at 301.
	 */
	public static final int APPLET_HTML_ITEM_DESC = 5;

	/**
	 * Version note for the descriptor named by ORACLE_DEPLOY_PLAN_DESCRIPTOR_FOR_OC4J_ITEM_NAME at
	 * 254 and described at 298.
	 */
	public static final int ORACLE_DEPLOY_PLAN_DESCRIPTOR_FOR_OC4J_VER_11_0 = 6;

	/**
	 * Resolves to "Loadjava and Java Stored Procedures"; the description is at 59.
	 */
	public static final int LOADJAVA_PROFILE_ITEM_NAME = 7;

	/**
	 * Description paired with APPLICATION_CLIENT_DESCRIPTOR_ITEM_NAME at 306. The version notes
	 * for that descriptor are at 61, 60, 58 and 57.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_ITEM_DESC = 8;

	/**
	 * Name paired with DATA_SOURCES_DESCRIPTOR_FOR_OC4J_ITEM_DESC at 63. The 10.1 variant has its
	 * own name and description at 42 and 100.
	 */
	public static final int DATA_SOURCES_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 9;

	/**
	 * "JSP Page"; the description is at 65.
	 */
	public static final int JSP_PAGE_ITEM_NAME = 10;

	/**
	 * Description paired with JSP_FRAGMENT_PAGE_ITEM_NAME at 308, "JSP Segment (1.2 Fragment)".
	 */
	public static final int JSP_FRAGMENT_PAGE_ITEM_DESC = 11;

	/**
	 * "Java Interface"; the description is at 67.
	 */
	public static final int JAVA_INTERFACE_ITEM_NAME = 12;

	/**
	 * Description paired with COMPOSITE_DESCRIPTOR_FOR_OC4J_ITEM_NAME at 313. The version note is
	 * at 49.
	 */
	public static final int COMPOSITE_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 13;

	/**
	 * Version 2.1 note for the descriptor named at 329. The EJB version notes are scattered: 111
	 * (1.0), 15 (2.0), 14 (2.1) and 283 (3.0).
	 */
	public static final int EJB_DESCRIPTOR_VER_2_1 = 14;

	/**
	 * Version 2.0 note, one of four EJB descriptor versions with ids 111, 15, 14 and 283.
	 */
	public static final int EJB_DESCRIPTOR_VER_2_0 = 15;

	/**
	 * "Database Link"; the description is at 71.
	 */
	public static final int DATABASE_DBLINK_ITEM_NAME = 16;

	/**
	 * Description paired with CONNECTOR_PROFILE_ITEM_NAME at 317, "RAR File".
	 */
	public static final int CONNECTOR_PROFILE_ITEM_DESC = 17;

	/**
	 * "&Items:", with the ampersand kept in the stored text. The other dialog labels stored the
	 * same way are at 69, 125, 135 and 149.
	 */
	public static final int ITEMS_LABEL = 18;

	/**
	 * Resolves to "Web Project" even though the constant ends in MODULE_NAME rather than
	 * ITEM_NAME. The description is at 74.
	 */
	public static final int PROJECT_CONFIGURED_FOR_WEB_MODULE_NAME = 19;

	/**
	 * Description paired with APPLICATION_DESCRIPTOR_FOR_OC4J_ITEM_NAME at 319. Its version notes
	 * are at 307, 241 and 150.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 20;

	/**
	 * Version 10.0 note for the resource adapter file named at 194 and described at 247.
	 */
	public static final int OC4J_RA_DESCRIPTOR_FOR_OC4J_VER_10_0 = 21;

	/**
	 * "JavaScript File". This constant has no _NAME suffix, but its description at 123 does carry
	 * _DESC.
	 */
	public static final int JAVASCRIPT_ITEM = 22;

	/**
	 * Description paired with RMI_SERVER_DESCRIPTOR_FOR_OC4J_ITEM_NAME at 320.
	 */
	public static final int RMI_SERVER_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 23;

	/**
	 * Description paired with PROJECT_FROM_WAR_FILE_ITEM_NAME at 324.
	 */
	public static final int PROJECT_FROM_WAR_FILE_ITEM_DESC = 24;

	/**
	 * Description paired with JAVA_APPLICATION_ITEM_NAME at 326.
	 */
	public static final int JAVA_APPLICATION_ITEM_DESC = 25;

	/**
	 * Oldest web descriptor version note for the name at 231. The 10.0 and 11.0 notes are at 45
	 * and 312.
	 */
	public static final int WEB_DESCRIPTOR_FOR_OC4J_VER_9_0_4 = 26;

	/**
	 * Description paired with EJB_DESCRIPTOR_ITEM_NAME at 329.
	 */
	public static final int EJB_DESCRIPTOR_ITEM_DESC = 27;

	/**
	 * Version note for the file named at 89 and described at 161.
	 */
	public static final int MBEANS_DESCRIPTOR_FOR_OC4J_VER_11_0 = 28;

	/**
	 * Sole version note for the descriptor named at 264 and described at 311.
	 */
	public static final int CONNECTOR_DESCRIPTOR_VER_1_5 = 29;

	/**
	 * Name paired with EJB_DESCRIPTOR_FOR_OC4J_ITEM_DESC at 83. Its version notes are at 82 and
	 * 327.
	 */
	public static final int EJB_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 30;

	/**
	 * "Client JAR File"; the description is at 84.
	 */
	public static final int CLIENT_PROFILE_ITEM_NAME = 31;

	/**
	 * "XML Document". Its description happens to be at id 88 too, XML_DOCUMENT_ITEM_DESC.
	 */
	public static final int XML_DOCUMENT_ITEM_NAME = 32;

	/**
	 * "Entity"; the description is at ENTITY_ITEM_DESC, 90.
	 */
	public static final int ENTITY_ITEM_NAME = 33;

	/**
	 * "JSP Tag Library"; the description is at 92. This pair is separate from the tag library
	 * descriptor pair at 271 and 321.
	 */
	public static final int JSP_TAGLIB_ITEM_NAME = 34;

	/**
	 * Description paired with DATABASE_SYNONYM_ITEM_NAME at 333, "Synonym".
	 */
	public static final int DATABASE_SYNONYM_ITEM_DESC = 35;

	/**
	 * Bare file name with no descriptive suffix. The description is at 96 and the version note at
	 * 133.
	 */
	public static final int OC4J_CONNECTORS_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 36;

	/**
	 * Description paired with APPCLIENT_PROFILE_ITEM_NAME at 334. Its two paragraphs are joined by
	 * \n\n, and the second names required panel settings.
	 */
	public static final int APPCLIENT_PROFILE_ITEM_DESC = 37;

	/**
	 * Version 1.0 note for the data sources file named at 9. The 10.1 note is
	 * DATA_SOURCES_DESCRIPTOR_FOR_OC4J_VER_10_1 at 296.
	 */
	public static final int DATA_SOURCES_DESCRIPTOR_FOR_OC4J_VER_1_0 = 38;

	/**
	 * The text holds an HTML anchor element, with its attribute quotes escaped by backslashes in
	 * the Java literal. It sits beside the filter titles at 122 and 305.
	 */
	public static final int PROJECT_TECHNOLOGIES_HYPERLINK_LABEL = 39;

	/**
	 * Bare file name; the description is at 99.
	 */
	public static final int TRANSACTION_MANAGER_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 40;

	/**
	 * "Trigger"; the description is at 98.
	 */
	public static final int DATABASE_TRIGGER_ITEM_NAME = 41;

	/**
	 * Name for the 10.1 data sources item. Its description is at 100, distinct from the plain pair
	 * at 9 and 63.
	 */
	public static final int DATA_SOURCES_10_1_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 42;

	/**
	 * Name paired with APPLICATION_DESCRIPTOR_ITEM_DESC at 104. Its version notes are at 156, 155,
	 * 154 and 151.
	 */
	public static final int APPLICATION_DESCRIPTOR_ITEM_NAME = 43;

	/**
	 * Description paired with ARCHIVE_PROFILE_ITEM_NAME at 338, "JAR File".
	 */
	public static final int ARCHIVE_PROFILE_ITEM_DESC = 44;

	/**
	 * Version 10.0 note, the middle entry of the web descriptor series 26, 45 and 312.
	 */
	public static final int WEB_DESCRIPTOR_FOR_OC4J_VER_10_0 = 45;

	/**
	 * Bare file name; the description is at 109.
	 */
	public static final int PRINCIPALS_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 46;

	/**
	 * Name paired with the description at 110 and the 9.0 version note at 208.
	 */
	public static final int PERSISTENCE_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 47;

	/**
	 * "Project from Existing Source"; the description is at 112.
	 */
	public static final int PROJECT_FROM_EXISTING_SOURCE_ITEM_NAME = 48;

	/**
	 * Version note for the descriptor named at 313 and described at 13.
	 */
	public static final int COMPOSITE_DESCRIPTOR_FOR_OC4J_VER_11_0 = 49;

	/**
	 * Name paired with the description at 117 and the 9.0 note at 197.
	 */
	public static final int JMS_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 50;

	/**
	 * Resolves to the single word "Action"; the description is at 118.
	 */
	public static final int STRUTS_ACTION_ITEM_NAME = 51;

	/**
	 * "Applet"; the description is at 119. This pair is separate from the applet HTML page pair at
	 * 301 and 5.
	 */
	public static final int APPLET_ITEM_NAME = 52;

	/**
	 * Description for the item named at 1. Its text ends by saying the option is always enabled.
	 */
	public static final int WORKSPACE_ITEM_DESC = 53;

	/**
	 * Description paired with the name at 2 and the version note at 180.
	 */
	public static final int WEB_DESCRIPTOR_FOR_ORACLE_ITEM_DESC = 54;

	/**
	 * Version 9.0 note for the descriptor named at 162 and described at 219.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 55;

	/**
	 * "Java SE Deployment Descriptor"; the description is at 121.
	 */
	public static final int J2SE_DESCRIPTORS_ITEM_NAME = 56;

	/**
	 * Version 5.0, the newest of the four application-client version notes at 61, 60, 58 and 57.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_VER_5_0 = 57;

	/**
	 * Version 1.4 note. This descriptor's series runs 61, 60, 58, 57 in version order, which is
	 * not id order.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_VER_1_4 = 58;

	/**
	 * Description paired with LOADJAVA_PROFILE_ITEM_NAME at 7.
	 */
	public static final int LOADJAVA_PROFILE_ITEM_DESC = 59;

	/**
	 * Version 1.3 application-client note.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_VER_1_3 = 60;

	/**
	 * Version 1.2, the oldest application-client version note.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_VER_1_2 = 61;

	/**
	 * Bare file name; the description is at 127 and the version note at 299.
	 */
	public static final int ORACLE_JNDI_BINDINGS_DESCRIPTOR_FOR_ORACLE_ITEM_NAME = 62;

	/**
	 * Description paired with the name at 9.
	 */
	public static final int DATA_SOURCES_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 63;

	/**
	 * Bare file name; the description is at 128.
	 */
	public static final int WEB_SITE_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 64;

	/**
	 * Description paired with JSP_PAGE_ITEM_NAME at 10.
	 */
	public static final int JSP_PAGE_ITEM_DESC = 65;

	/**
	 * Version 11.0 note for the file named at 287. The 10.0 note for the same file is at 172.
	 */
	public static final int JAZN_DESCRIPTOR_FOR_OC4J_VER_11_0 = 66;

	/**
	 * Description paired with JAVA_INTERFACE_ITEM_NAME at 12.
	 */
	public static final int JAVA_INTERFACE_ITEM_DESC = 67;

	/**
	 * Name paired with the description at 134 and the version note at 270.
	 */
	public static final int EJB_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 68;

	/**
	 * "Show All &Descriptions", a label that carries an ampersand like ITEMS_LABEL.
	 */
	public static final int SHOW_ALL_DESCRIPTIONS_LABEL = 69;

	/**
	 * "BeanInfo"; the description is at 137.
	 */
	public static final int BEANINFO_ITEM_NAME = 70;

	/**
	 * Description paired with DATABASE_DBLINK_ITEM_NAME at 16.
	 */
	public static final int DATABASE_DBLINK_ITEM_DESC = 71;

	/**
	 * Group item name. Its description at 140 launches a wizard in which the user picks the
	 * descriptor type and version.
	 */
	public static final int OC4J_DESCRIPTORS_ITEM_NAME = 72;

	/**
	 * Resolves to a subprogram label; the description is at 141.
	 */
	public static final int DATABASE_PROGRAM_ITEM_NAME = 73;

	/**
	 * Description for the item named at 19, "Web Project".
	 */
	public static final int PROJECT_CONFIGURED_FOR_WEB_MODULE_DESC = 74;

	/**
	 * "Sequence"; the description is at 143.
	 */
	public static final int DATABASE_SEQUENCE_ITEM_NAME = 75;

	/**
	 * Bare file name; the description is at 144 and the version note at 183.
	 */
	public static final int WEBSERVICES_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 76;

	/**
	 * Name for web.xml. The description is at 146 and the version notes are at 106, 103 and 102.
	 */
	public static final int WEB_DESCRIPTOR_ITEM_NAME = 77;

	/**
	 * "XML Schema"; the description is at 148.
	 */
	public static final int XML_SCHEMA_ITEM_NAME = 78;

	/**
	 * "HTML Page"; the description is at 147.
	 */
	public static final int HTML_ITEM_NAME = 79;

	/**
	 * Plain "Error", one of the few entries that is neither an item name, a description nor a
	 * version note.
	 */
	public static final int ERROR = 80;

	/**
	 * Name paired with the description at 153 and the 9.0 note at 87.
	 */
	public static final int DIAGNOSTICS_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 81;

	/**
	 * Oldest EJB descriptor version note for the name at 30. The 10.0 note is at 327.
	 */
	public static final int EJB_DESCRIPTOR_FOR_OC4J_VER_9_0_4 = 82;

	/**
	 * Description paired with the name at 30.
	 */
	public static final int EJB_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 83;

	/**
	 * Description paired with CLIENT_PROFILE_ITEM_NAME at 31.
	 */
	public static final int CLIENT_PROFILE_ITEM_DESC = 84;

	/**
	 * "Session Bean"; the description is at 158.
	 */
	public static final int SESSION_BEAN_ITEM_NAME = 85;

	/**
	 * Pattern with two placeholders: {0} for the item and {1} for a class. It is written in
	 * MessageFormat syntax, where '' stands for one literal quote, so it fits the two-argument
	 * format overload.
	 */
	public static final int NO_WIZARD_FORMAT = 86;

	/**
	 * Version 9.0 note for the descriptor named at 81.
	 */
	public static final int DIAGNOSTICS_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 87;

	/**
	 * Description paired with XML_DOCUMENT_ITEM_NAME at 32. Its text embeds an XML declaration
	 * with escaped quotes.
	 */
	public static final int XML_DOCUMENT_ITEM_DESC = 88;

	/**
	 * Bare file name; the description is at 161 and the version note at 28.
	 */
	public static final int MBEANS_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 89;

	/**
	 * Description paired with ENTITY_ITEM_NAME at 33.
	 */
	public static final int ENTITY_ITEM_DESC = 90;

	/**
	 * Version 10.0 note in the security roles series 294, 91 and 3.
	 */
	public static final int JAZN_DATA_DESCRIPTOR_FOR_OC4J_VER_10_0 = 91;

	/**
	 * Description paired with JSP_TAGLIB_ITEM_NAME at 34.
	 */
	public static final int JSP_TAGLIB_ITEM_DESC = 92;

	/**
	 * Resolves to "Empty Buildfile"; the description is at 163.
	 */
	public static final int ANT_ITEM_NAME = 93;

	/**
	 * Bare file name; the description is at 164 and the version note at 220.
	 */
	public static final int RA_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 94;

	/**
	 * "Search". Unlike ITEMS_LABEL and the other labels, this text has no ampersand.
	 */
	public static final int SEARCH_LABEL = 95;

	/**
	 * Description paired with the name at 36.
	 */
	public static final int OC4J_CONNECTORS_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 96;

	/**
	 * "EAR File"; the description is at 166.
	 */
	public static final int EAR_PROFILE_ITEM_NAME = 97;

	/**
	 * Description paired with DATABASE_TRIGGER_ITEM_NAME at 41.
	 */
	public static final int DATABASE_TRIGGER_ITEM_DESC = 98;

	/**
	 * Description paired with the bare file name at 40.
	 */
	public static final int TRANSACTION_MANAGER_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 99;

	/**
	 * Description paired with the 10.1 name at 42. The separate 10.1 version note is at 296.
	 */
	public static final int DATA_SOURCES_10_1_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 100;

	/**
	 * "Table"; the description is at 170.
	 */
	public static final int DATABASE_TABLE_ITEM_NAME = 101;

	/**
	 * Version 2.5, the newest of the web.xml version notes at 106, 103 and 102.
	 */
	public static final int WEB_DESCRIPTOR_VER_2_5 = 102;

	/**
	 * Version 2.4 web.xml note.
	 */
	public static final int WEB_DESCRIPTOR_VER_2_4 = 103;

	/**
	 * Description paired with the name at 43.
	 */
	public static final int APPLICATION_DESCRIPTOR_ITEM_DESC = 104;

	/**
	 * "IDL File"; the description is at 171.
	 */
	public static final int IDL_FILE_ITEM_NAME = 105;

	/**
	 * Version 2.3, the oldest web.xml version note.
	 */
	public static final int WEB_DESCRIPTOR_VER_2_3 = 106;

	/**
	 * "JSP Document"; the description is at 173.
	 */
	public static final int JSP_DOCUMENT_ITEM_NAME = 107;

	/**
	 * "Java Application Project"; the description is at 174. This is distinct from
	 * JAVA_APPLICATION_ITEM_NAME at 326.
	 */
	public static final int PROJECT_CONTAINING_JAVA_APPLICATION_ITEM_NAME = 108;

	/**
	 * Description paired with the bare file name at 46.
	 */
	public static final int PRINCIPALS_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 109;

	/**
	 * Description paired with the name at 47.
	 */
	public static final int PERSISTENCE_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 110;

	/**
	 * Version 1.0, the oldest EJB descriptor version note.
	 */
	public static final int EJB_DESCRIPTOR_VER_1_0 = 111;

	/**
	 * Description paired with the name at 48.
	 */
	public static final int PROJECT_FROM_EXISTING_SOURCE_ITEM_DESC = 112;

	/**
	 * Description paired with CSS_ITEM at 152, a constant that lacks the _NAME suffix.
	 */
	public static final int CSS_ITEM_DESC = 113;

	/**
	 * Version 11.0 note for the descriptor named at 268 and described at 318.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_FOR_ORACLE_VER_11_0 = 114;

	/**
	 * "Java Class"; the description is at 179.
	 */
	public static final int JAVA_CLASS_ITEM_NAME = 115;

	/**
	 * Name paired with the description at 184 and the version note at 132.
	 */
	public static final int EJB_DESCRIPTOR_FOR_ORACLE_ITEM_NAME = 116;

	/**
	 * Description paired with the name at 50. It says files with other names ending in the same
	 * suffix are allowed too.
	 */
	public static final int JMS_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 117;

	/**
	 * Description paired with STRUTS_ACTION_ITEM_NAME at 51.
	 */
	public static final int STRUTS_ACTION_ITEM_DESC = 118;

	/**
	 * Description paired with APPLET_ITEM_NAME at 52.
	 */
	public static final int APPLET_ITEM_DESC = 119;

	/**
	 * Version 11.0 note for the bare file name at 178. The 10.0 note for the same file is at 215.
	 */
	public static final int ORACLE_WEBSERVICES_DESCRIPTOR_FOR_OC4J_VER_11_0 = 120;

	/**
	 * Description paired with J2SE_DESCRIPTORS_ITEM_NAME at 56.
	 */
	public static final int J2SE_DESCRIPTORS_ITEM_DESC = 121;

	/**
	 * "Current Project Technologies", one of four filter titles along with 305, 332 and 335.
	 */
	public static final int PROJECT_TECHNOLOGIES_FILTER = 122;

	/**
	 * Description paired with JAVASCRIPT_ITEM at 22.
	 */
	public static final int JAVASCRIPT_ITEM_DESC = 123;

	/**
	 * Group name whose description at 193 launches a wizard for choosing the descriptor type and
	 * version.
	 */
	public static final int JBOSS_DESCRIPTORS_ITEM_NAME = 124;

	/**
	 * "&Description:", a label stored with its ampersand.
	 */
	public static final int DESCRIPTION_LABEL = 125;

	/**
	 * "No matching items found." SEARCH_IN_ALL_TECHNOLOGIES at 129 holds the retry wording shown
	 * near it.
	 */
	public static final int NO_MATCHING_ITEMS = 126;

	/**
	 * Description paired with the bare file name at 62.
	 */
	public static final int ORACLE_JNDI_BINDINGS_DESCRIPTOR_FOR_ORACLE_ITEM_DESC = 127;

	/**
	 * Description paired with the bare file name at 64.
	 */
	public static final int WEB_SITE_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 128;

	/**
	 * Resolves to "Try Again in All Technologies".
	 */
	public static final int SEARCH_IN_ALL_TECHNOLOGIES = 129;

	/**
	 * "Application from EAR File"; the description is at 195.
	 */
	public static final int WORKSPACE_FROM_EAR_FILE_ITEM_NAME = 130;

	/**
	 * "Materialized View"; the description is at 196.
	 */
	public static final int DATABASE_MVIEW_ITEM_NAME = 131;

	/**
	 * Version 11.0 note for the descriptor named at 116.
	 */
	public static final int EJB_DESCRIPTOR_FOR_ORACLE_VER_11_0 = 132;

	/**
	 * Version 10.0 note for the bare file name at 36.
	 */
	public static final int OC4J_CONNECTORS_DESCRIPTOR_FOR_OC4J_VER_10_0 = 133;

	/**
	 * Description paired with the name at 68. It limits a project to one such descriptor.
	 */
	public static final int EJB_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 134;

	/**
	 * "&Filter By:", a label stored with its ampersand.
	 */
	public static final int FILTER_BY_LABEL = 135;

	/**
	 * "SQLJ Class"; the description is at 200.
	 */
	public static final int SQLJ_CLASS_ITEM_NAME = 136;

	/**
	 * Description paired with BEANINFO_ITEM_NAME at 70.
	 */
	public static final int BEANINFO_ITEM_DESC = 137;

	/**
	 * Resolves to "HTTP Servlet"; the description is at 201.
	 */
	public static final int SERVLET_ITEM_NAME = 138;

	/**
	 * "EJB JAR File"; the description is at 202.
	 */
	public static final int EJB_PROFILE_ITEM_NAME = 139;

	/**
	 * Description paired with the group name at 72.
	 */
	public static final int OC4J_DESCRIPTORS_ITEM_DESC = 140;

	/**
	 * Description paired with DATABASE_PROGRAM_ITEM_NAME at 73.
	 */
	public static final int DATABASE_PROGRAM_ITEM_DESC = 141;

	/**
	 * Bare file name; the description is at 203.
	 */
	public static final int INTERNAL_SETTINGS_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 142;

	/**
	 * Description paired with DATABASE_SEQUENCE_ITEM_NAME at 75.
	 */
	public static final int DATABASE_SEQUENCE_ITEM_DESC = 143;

	/**
	 * Description paired with the bare file name at 76.
	 */
	public static final int WEBSERVICES_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 144;

	/**
	 * Name paired with the description at 206 and the 9.0 note at 251.
	 */
	public static final int CMP_RDBMS_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 145;

	/**
	 * Description paired with WEB_DESCRIPTOR_ITEM_NAME at 77.
	 */
	public static final int WEB_DESCRIPTOR_ITEM_DESC = 146;

	/**
	 * Description paired with HTML_ITEM_NAME at 79.
	 */
	public static final int HTML_ITEM_DESC = 147;

	/**
	 * Description paired with XML_SCHEMA_ITEM_NAME at 78.
	 */
	public static final int XML_SCHEMA_ITEM_DESC = 148;

	/**
	 * "&Categories:", a label stored with its ampersand.
	 */
	public static final int CATEGORIES_LABEL = 149;

	/**
	 * Version 11.0 note, the newest in the series 307, 241 and 150 for the descriptor named at
	 * 319.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_OC4J_VER_11_0 = 150;

	/**
	 * Version 5.0, the newest standard application descriptor version note.
	 */
	public static final int APPLICATION_DESCRIPTOR_VER_5_0 = 151;

	/**
	 * Resolves to "CSS File" even though the constant lacks _NAME. The description is at 113.
	 */
	public static final int CSS_ITEM = 152;

	/**
	 * Description paired with the name at 81.
	 */
	public static final int DIAGNOSTICS_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 153;

	/**
	 * Version 1.4 application descriptor note.
	 */
	public static final int APPLICATION_DESCRIPTOR_VER_1_4 = 154;

	/**
	 * Version 1.3 application descriptor note.
	 */
	public static final int APPLICATION_DESCRIPTOR_VER_1_3 = 155;

	/**
	 * Version 1.2, the oldest standard application descriptor note.
	 */
	public static final int APPLICATION_DESCRIPTOR_VER_1_2 = 156;

	/**
	 * Resolves to "Buildfile from Project"; the description is at 212.
	 */
	public static final int ANT_GENERATE_ITEM_NAME = 157;

	/**
	 * Description paired with SESSION_BEAN_ITEM_NAME at 85.
	 */
	public static final int SESSION_BEAN_ITEM_DESC = 158;

	/**
	 * One-placeholder pattern, with {0} standing for a URL, so it fits format(int, Object).
	 */
	public static final int CANNOT_INVOKE_GALLERY = 159;

	/**
	 * "User"; the description is at 216.
	 */
	public static final int DATABASE_USER_ITEM_NAME = 160;

	/**
	 * Description paired with the bare file name at 89.
	 */
	public static final int MBEANS_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 161;

	/**
	 * Name paired with the description at 219 and the 9.0 note at 55.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 162;

	/**
	 * Description paired with ANT_ITEM_NAME at 93, "Empty Buildfile".
	 */
	public static final int ANT_ITEM_DESC = 163;

	/**
	 * Description paired with the bare file name at 94.
	 */
	public static final int RA_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 164;

	/**
	 * "Event Set"; the description is at 223.
	 */
	public static final int EVENTSET_ITEM_NAME = 165;

	/**
	 * Description paired with EAR_PROFILE_ITEM_NAME at 97.
	 */
	public static final int EAR_PROFILE_ITEM_DESC = 166;

	/**
	 * Version 9.0 note for the descriptor named at 207.
	 */
	public static final int WEB_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 167;

	/**
	 * "Servlet Filter"; the description is at 225.
	 */
	public static final int SERVLET_FILTER_ITEM_NAME = 168;

	/**
	 * "Customizer"; the description is at 226.
	 */
	public static final int CUSTOMIZER_ITEM_NAME = 169;

	/**
	 * Description paired with DATABASE_TABLE_ITEM_NAME at 101.
	 */
	public static final int DATABASE_TABLE_ITEM_DESC = 170;

	/**
	 * Description paired with IDL_FILE_ITEM_NAME at 105.
	 */
	public static final int IDL_FILE_ITEM_DESC = 171;

	/**
	 * Version 10.0 note for the file named at 287. The 11.0 note is at 66.
	 */
	public static final int JAZN_DESCRIPTOR_FOR_OC4J_VER_10_0 = 172;

	/**
	 * Description paired with JSP_DOCUMENT_ITEM_NAME at 107.
	 */
	public static final int JSP_DOCUMENT_ITEM_DESC = 173;

	/**
	 * Description paired with the name at 108.
	 */
	public static final int PROJECT_CONTAINING_JAVA_APPLICATION_ITEM_DESC = 174;

	/**
	 * "Index"; the description is at 227.
	 */
	public static final int DATABASE_INDEX_ITEM_NAME = 175;

	/**
	 * Name paired with the description at 228 and the version note at 218.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_ORACLE_ITEM_NAME = 176;

	/**
	 * "Empty Project"; the description is at 229.
	 */
	public static final int EMPTY_PROJECT_ITEM_NAME = 177;

	/**
	 * Bare file name; the description is at 230 and the version notes are at 215 and 120.
	 */
	public static final int ORACLE_WEBSERVICES_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 178;

	/**
	 * Description paired with JAVA_CLASS_ITEM_NAME at 115.
	 */
	public static final int JAVA_CLASS_ITEM_DESC = 179;

	/**
	 * Version 11.0 note for the name at 2.
	 */
	public static final int WEB_DESCRIPTOR_FOR_ORACLE_VER_11_0 = 180;

	/**
	 * Version 10.1 note for the file named at 204. The entry at 182 holds the 10.0 note.
	 */
	public static final int JMS_SERVER_DESCRIPTOR_FOR_OC4J_VER_10_1 = 181;

	/**
	 * Version 10.0 note for the same file as 181.
	 */
	public static final int JMS_SERVER_DESCRIPTOR_FOR_OC4J_VER_10_0 = 182;

	/**
	 * Version 9.0 note for the bare file name at 76.
	 */
	public static final int WEBSERVICES_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 183;

	/**
	 * Description paired with the name at 116.
	 */
	public static final int EJB_DESCRIPTOR_FOR_ORACLE_ITEM_DESC = 184;

	/**
	 * The single letter "D", the only one-character entry in contents, so it is the natural target
	 * for getChar or getMnemonic.
	 */
	public static final int OBJECT_MENU_MNEMONIC = 185;

	/**
	 * Resolves to "Application" again. Its description at 232 differs from WORKSPACE_ITEM_DESC at
	 * 53, though both names read the same.
	 */
	public static final int APPLICATION_ITEM_NAME = 186;

	/**
	 * "Database Connection"; the description is at 234.
	 */
	public static final int DATABASE_CONNECTION_ITEM_NAME = 187;

	/**
	 * "Bean"; the description is at 236.
	 */
	public static final int BEAN_ITEM_NAME = 188;

	/**
	 * Bare file name; the description is at 238.
	 */
	public static final int SERVER_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 189;

	/**
	 * Resolves to "Taglib JAR File"; the description is at 242.
	 */
	public static final int TAGLIB_PROFILE_ITEM_NAME = 190;

	/**
	 * Oldest application-client note for the descriptor named at 235. The 10.0 note is at 213.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_FOR_OC4J_VER_1_25 = 191;

	/**
	 * Resolves to just "File"; the description is at 244.
	 */
	public static final int EMPTY_FILE_ITEM_NAME = 192;

	/**
	 * Description paired with the group name at 124.
	 */
	public static final int JBOSS_DESCRIPTORS_ITEM_DESC = 193;

	/**
	 * Bare file name; the description is at 247 and the version note at 21.
	 */
	public static final int OC4J_RA_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 194;

	/**
	 * Description paired with the name at 130.
	 */
	public static final int WORKSPACE_FROM_EAR_FILE_ITEM_DESC = 195;

	/**
	 * Description paired with DATABASE_MVIEW_ITEM_NAME at 131.
	 */
	public static final int DATABASE_MVIEW_ITEM_DESC = 196;

	/**
	 * Version 9.0 note for the name at 50.
	 */
	public static final int JMS_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 197;

	/**
	 * "XSL Style Sheet"; the description is at 249.
	 */
	public static final int XSL_STYLESHEET_ITEM_NAME = 198;

	/**
	 * Resolves to "Message-Driven Bean"; the description is at 253.
	 */
	public static final int MESSAGE_DRIVEN_BEAN_ITEM_NAME = 199;

	/**
	 * Description paired with SQLJ_CLASS_ITEM_NAME at 136.
	 */
	public static final int SQLJ_CLASS_ITEM_DESC = 200;

	/**
	 * Description paired with SERVLET_ITEM_NAME at 138.
	 */
	public static final int SERVLET_ITEM_DESC = 201;

	/**
	 * Description paired with EJB_PROFILE_ITEM_NAME at 139.
	 */
	public static final int EJB_PROFILE_ITEM_DESC = 202;

	/**
	 * Description paired with the bare file name at 142.
	 */
	public static final int INTERNAL_SETTINGS_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 203;

	/**
	 * Bare file name; the description is at 255 and the version notes are at 182 and 181.
	 */
	public static final int JMS_SERVER_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 204;

	/**
	 * "WAR File"; the description is at 256.
	 */
	public static final int WAR_PROFILE_ITEM_NAME = 205;

	/**
	 * Description paired with the name at 145.
	 */
	public static final int CMP_RDBMS_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 206;

	/**
	 * Name paired with the description at 257 and the 9.0 note at 167.
	 */
	public static final int WEB_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 207;

	/**
	 * Version 9.0 note for the name at 47.
	 */
	public static final int PERSISTENCE_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 208;

	/**
	 * "View"; the description is at 258.
	 */
	public static final int DATABASE_VIEW_ITEM_NAME = 209;

	/**
	 * "SQL File"; the description is at 260.
	 */
	public static final int SQL_FILE_ITEM_NAME = 210;

	/**
	 * The name text contains an ampersand followed by a space, inside the wording rather than
	 * before a letter as in the labels. The description is at 261.
	 */
	public static final int FACES_CONFIG_ITEM_NAME = 211;

	/**
	 * Description paired with ANT_GENERATE_ITEM_NAME at 157.
	 */
	public static final int ANT_GENERATE_ITEM_DESC = 212;

	/**
	 * Version 10.0 note for the descriptor named at 235.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_FOR_OC4J_VER_10_0 = 213;

	/**
	 * Name for persistence.xml; the description is at 265 and the version note at 302.
	 */
	public static final int PERSISTENCE_ITEM_NAME = 214;

	/**
	 * Version 10.0 note for the bare file name at 178.
	 */
	public static final int ORACLE_WEBSERVICES_DESCRIPTOR_FOR_OC4J_VER_10_0 = 215;

	/**
	 * Description paired with DATABASE_USER_ITEM_NAME at 160.
	 */
	public static final int DATABASE_USER_ITEM_DESC = 216;

	/**
	 * Version 9.0 note for the name at 277.
	 */
	public static final int JDBC_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 217;

	/**
	 * Version note that goes with the descriptor named at 176.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_ORACLE_VER_11_0 = 218;

	/**
	 * Description paired with the name at 162.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 219;

	/**
	 * Version 9.0 note for the bare file name at 94.
	 */
	public static final int RA_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 220;

	/**
	 * "Dialog"; the description is at 269.
	 */
	public static final int DIALOG_ITEM_NAME = 221;

	/**
	 * Resolves to the single word "Deprecated".
	 */
	public static final int OBJECT_MENU_TITLE = 222;

	/**
	 * Description paired with EVENTSET_ITEM_NAME at 165.
	 */
	public static final int EVENTSET_ITEM_DESC = 223;

	/**
	 * Name paired with the description at 273 and the version note at 331.
	 */
	public static final int ORACLE_ARCHIVE_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 224;

	/**
	 * Description paired with SERVLET_FILTER_ITEM_NAME at 168.
	 */
	public static final int SERVLET_FILTER_ITEM_DESC = 225;

	/**
	 * Description paired with CUSTOMIZER_ITEM_NAME at 169.
	 */
	public static final int CUSTOMIZER_ITEM_DESC = 226;

	/**
	 * Description paired with DATABASE_INDEX_ITEM_NAME at 175.
	 */
	public static final int DATABASE_INDEX_ITEM_DESC = 227;

	/**
	 * Description paired with the name at 176.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_ORACLE_ITEM_DESC = 228;

	/**
	 * Description paired with EMPTY_PROJECT_ITEM_NAME at 177.
	 */
	public static final int EMPTY_PROJECT_ITEM_DESC = 229;

	/**
	 * Description paired with the bare file name at 178.
	 */
	public static final int ORACLE_WEBSERVICES_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 230;

	/**
	 * Name paired with the description at 280. Its version notes are at 26, 45 and 312.
	 */
	public static final int WEB_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 231;

	/**
	 * Description for the name at 186. It differs from WORKSPACE_ITEM_DESC at 53 though both names
	 * read "Application".
	 */
	public static final int APPLICATION_ITEM_DESC = 232;

	/**
	 * Bare file name; the description is at 282 and the version notes are at 294, 91 and 3.
	 */
	public static final int JAZN_DATA_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 233;

	/**
	 * Description paired with DATABASE_CONNECTION_ITEM_NAME at 187.
	 */
	public static final int DATABASE_CONNECTION_ITEM_DESC = 234;

	/**
	 * Name paired with the description at 284. Its version notes are at 191 and 213.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 235;

	/**
	 * Description paired with BEAN_ITEM_NAME at 188.
	 */
	public static final int BEAN_ITEM_DESC = 236;

	/**
	 * Version 11.0 note for the bare file name at 259.
	 */
	public static final int JPS_DESCRIPTOR_FOR_OC4J_VER_11_0 = 237;

	/**
	 * Description paired with the bare file name at 189.
	 */
	public static final int SERVER_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 238;

	/**
	 * "ActionForm"; the description is at 285.
	 */
	public static final int STRUTS_ACTIONFORM_ITEM_NAME = 239;

	/**
	 * "Frame"; the description is at 286.
	 */
	public static final int FRAME_ITEM_NAME = 240;

	/**
	 * Version 10.0 note, the middle entry of the series 307, 241 and 150.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_OC4J_VER_10_0 = 241;

	/**
	 * Description paired with TAGLIB_PROFILE_ITEM_NAME at 190.
	 */
	public static final int TAGLIB_PROFILE_ITEM_DESC = 242;

	/**
	 * Name whose description is at 288.
	 */
	public static final int JAVA_WEB_START_ITEM_NAME = 243;

	/**
	 * Description paired with EMPTY_FILE_ITEM_NAME at 192.
	 */
	public static final int EMPTY_FILE_ITEM_DESC = 244;

	/**
	 * Version 11.0 note for the bare file name at 291.
	 */
	public static final int ORACLE_CONNECTORS_DESCRIPTOR_FOR_ORACLE_VER_11_0 = 245;

	/**
	 * Message asking the user to choose another selection. CANNOT_INVOKE_GALLERY at 159 is the
	 * variant that carries a URL placeholder.
	 */
	public static final int CANNOT_INVOKE = 246;

	/**
	 * Description paired with the bare file name at 194.
	 */
	public static final int OC4J_RA_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 247;

	/**
	 * "Java EE Deployment Descriptor"; the description is at 289.
	 */
	public static final int J2EE_DESCRIPTORS_ITEM_NAME = 248;

	/**
	 * Description paired with XSL_STYLESHEET_ITEM_NAME at 198.
	 */
	public static final int XSL_STYLESHEET_ITEM_DESC = 249;

	/**
	 * "Creates a new {0}." has one placeholder, so it fits format(int, Object). An item name such
	 * as the text at 85 is the kind of value that fills {0}.
	 */
	public static final int DEFAULT_DESCRIPTION_FORMAT = 250;

	/**
	 * Version 9.0 note for the name at 145.
	 */
	public static final int CMP_RDBMS_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 251;

	/**
	 * "Servlet Listener"; the description is at 293.
	 */
	public static final int SERVLET_LISTENER_ITEM_NAME = 252;

	/**
	 * Description paired with MESSAGE_DRIVEN_BEAN_ITEM_NAME at 199.
	 */
	public static final int MESSAGE_DRIVEN_BEAN_ITEM_DESC = 253;

	/**
	 * Name paired with the description at 298 and the version note at 6.
	 */
	public static final int ORACLE_DEPLOY_PLAN_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 254;

	/**
	 * Description paired with the bare file name at 204.
	 */
	public static final int JMS_SERVER_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 255;

	/**
	 * Description paired with WAR_PROFILE_ITEM_NAME at 205.
	 */
	public static final int WAR_PROFILE_ITEM_DESC = 256;

	/**
	 * Description paired with the name at 207. It limits a project to one such descriptor.
	 */
	public static final int WEB_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 257;

	/**
	 * Description paired with DATABASE_VIEW_ITEM_NAME at 209.
	 */
	public static final int DATABASE_VIEW_ITEM_DESC = 258;

	/**
	 * Bare file name; the description is at 303 and the version note at 237.
	 */
	public static final int JPS_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 259;

	/**
	 * Description paired with SQL_FILE_ITEM_NAME at 210.
	 */
	public static final int SQL_FILE_ITEM_DESC = 260;

	/**
	 * Description paired with FACES_CONFIG_ITEM_NAME at 211.
	 */
	public static final int FACES_CONFIG_ITEM_DESC = 261;

	/**
	 * "Entities from Tables"; the description is at 309.
	 */
	public static final int ENTITIES_FROM_TABLES_ITEM_NAME = 262;

	/**
	 * Resolves to "Configure project to use Struts"; the description is at 310.
	 */
	public static final int STRUTS_STARTER_APPLICATION_ITEM_NAME = 263;

	/**
	 * Name for ra.xml; the description is at 311 and the version note at 29.
	 */
	public static final int CONNECTOR_DESCRIPTOR_ITEM_NAME = 264;

	/**
	 * Description paired with PERSISTENCE_ITEM_NAME at 214.
	 */
	public static final int PERSISTENCE_ITEM_DESC = 265;

	/**
	 * Bare file name; the description is at 314 and the version note at 290.
	 */
	public static final int OC4J_JNDI_BINDINGS_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 266;

	/**
	 * Name whose description is at 315.
	 */
	public static final int PROJECT_CONFIGURED_FOR_REMOTE_DEBUGGING_ITEM_NAME = 267;

	/**
	 * Name paired with the description at 318 and the version note at 114.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_FOR_ORACLE_ITEM_NAME = 268;

	/**
	 * Description paired with DIALOG_ITEM_NAME at 221.
	 */
	public static final int DIALOG_ITEM_DESC = 269;

	/**
	 * Version 9.0 note for the name at 68.
	 */
	public static final int EJB_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 270;

	/**
	 * Names the taglib.tld item; the description is at 321. This pair is separate from the tag
	 * library pair at 34 and 92.
	 */
	public static final int JSP_TAGLIB_ITEM_DESCRIPTOR_NAME = 271;

	/**
	 * Bare file name; the description is at 322.
	 */
	public static final int ORB_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 272;

	/**
	 * Description paired with the name at 224.
	 */
	public static final int ORACLE_ARCHIVE_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 273;

	/**
	 * Resolves to "New Gallery", which is shorter than ROOT_NAME's "New Object Gallery" at 278.
	 */
	public static final int DIALOG_TITLE = 274;

	/**
	 * Icon id read through getIcon or getImage. What either returns is decided by getIconImpl and
	 * getImageImpl of the loaded bundle.
	 */
	public static final int OBJECT_MENU_ICON = 275;

	/**
	 * Name paired with the description at 323.
	 */
	public static final int EJB_DESCRIPTOR_FOR_JBOSS_ITEM_NAME = 276;

	/**
	 * Name paired with the description at 325 and the version note at 217.
	 */
	public static final int JDBC_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 277;

	/**
	 * Resolves to "New Object Gallery".
	 */
	public static final int ROOT_NAME = 278;

	/**
	 * "Property Editor"; the description is at 328.
	 */
	public static final int PROPERTY_EDITOR_ITEM_NAME = 279;

	/**
	 * Description paired with the name at 231.
	 */
	public static final int WEB_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 280;

	/**
	 * Group name whose description at 330 launches a wizard for choosing the descriptor type and
	 * version.
	 */
	public static final int WEBLOGIC_DESCRIPTORS_ITEM_NAME = 281;

	/**
	 * Description paired with the bare file name at 233.
	 */
	public static final int JAZN_DATA_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 282;

	/**
	 * Version 3.0, the newest EJB descriptor version note.
	 */
	public static final int EJB_DESCRIPTOR_VER_3_0 = 283;

	/**
	 * Description paired with the name at 235.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 284;

	/**
	 * Description paired with STRUTS_ACTIONFORM_ITEM_NAME at 239.
	 */
	public static final int STRUTS_ACTIONFORM_ITEM_DESC = 285;

	/**
	 * Description paired with FRAME_ITEM_NAME at 240.
	 */
	public static final int FRAME_ITEM_DESC = 286;

	/**
	 * Bare file name; the description is at 336 and the version notes are at 172 and 66.
	 */
	public static final int JAZN_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 287;

	/**
	 * Description paired with JAVA_WEB_START_ITEM_NAME at 243.
	 */
	public static final int JAVA_WEB_START_ITEM_DESC = 288;

	/**
	 * Description paired with J2EE_DESCRIPTORS_ITEM_NAME at 248.
	 */
	public static final int J2EE_DESCRIPTORS_ITEM_DESC = 289;

	/**
	 * Version 10.0 note for the bare file name at 266.
	 */
	public static final int OC4J_JNDI_BINDINGS_DESCRIPTOR_FOR_OC4J_VER_10_0 = 290;

	/**
	 * Bare file name; the description is at 339 and the version note at 245.
	 */
	public static final int ORACLE_CONNECTORS_DESCRIPTOR_FOR_ORACLE_ITEM_NAME = 291;

	/**
	 * "Panel"; the description is at 340.
	 */
	public static final int PANEL_ITEM_NAME = 292;

	/**
	 * Description paired with SERVLET_LISTENER_ITEM_NAME at 252.
	 */
	public static final int SERVLET_LISTENER_ITEM_DESC = 293;

	/**
	 * Version 1.0, the oldest of the security roles notes at 294, 91 and 3.
	 */
	public static final int JAZN_DATA_DESCRIPTOR_FOR_OC4J_VER_1_0 = 294;

	/**
	 * Bare file name; the description is at 341 and the version note at 304.
	 */
	public static final int ORACLE_RA_DESCRIPTOR_FOR_ORACLE_ITEM_NAME = 295;

	/**
	 * Version 10.1 note for the data sources file, the counterpart of the 1.0 note at 38.
	 */
	public static final int DATA_SOURCES_DESCRIPTOR_FOR_OC4J_VER_10_1 = 296;

	/**
	 * Name paired with the description at 0 and the version note at 316.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_WEBLOGIC_ITEM_NAME = 297;

	/**
	 * Description paired with the name at 254.
	 */
	public static final int ORACLE_DEPLOY_PLAN_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 298;

	/**
	 * Version note for the bare file name at 62.
	 */
	public static final int ORACLE_JNDI_BINDINGS_DESCRIPTOR_FOR_ORACLE_VER_11_0 = 299;

	/**
	 * Name for orm.xml; the description is at 4 and the version note at 337.
	 */
	public static final int ORM_ITEM_NAME = 300;

	/**
	 * "Applet HTML Page"; the description is at 5.
	 */
	public static final int APPLET_HTML_ITEM_NAME = 301;

	/**
	 * Version note for persistence.xml, which is named at 214.
	 */
	public static final int PERSISTENCE_VER_1_0 = 302;

	/**
	 * Description paired with the bare file name at 259.
	 */
	public static final int JPS_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 303;

	/**
	 * Version note for the bare file name at 295.
	 */
	public static final int ORACLE_RA_DESCRIPTOR_FOR_ORACLE_VER_11_0 = 304;

	/**
	 * "All Technologies" filter title.
	 */
	public static final int ALL_TECHNOLOGIES_FILTER = 305;

	/**
	 * Name for application-client.xml; the description is at 8.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_ITEM_NAME = 306;

	/**
	 * Version 1.2, the oldest in the series 307, 241 and 150.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_OC4J_VER_1_2 = 307;

	/**
	 * "JSP Segment (1.2 Fragment)"; the description is at 11.
	 */
	public static final int JSP_FRAGMENT_PAGE_ITEM_NAME = 308;

	/**
	 * Description paired with ENTITIES_FROM_TABLES_ITEM_NAME at 262.
	 */
	public static final int ENTITIES_FROM_TABLES_ITEM_DESC = 309;

	/**
	 * Description paired with STRUTS_STARTER_APPLICATION_ITEM_NAME at 263.
	 */
	public static final int STRUTS_STARTER_APPLICATION_ITEM_DESC = 310;

	/**
	 * Description paired with CONNECTOR_DESCRIPTOR_ITEM_NAME at 264.
	 */
	public static final int CONNECTOR_DESCRIPTOR_ITEM_DESC = 311;

	/**
	 * Version 11.0, the newest of the web descriptor notes at 26, 45 and 312.
	 */
	public static final int WEB_DESCRIPTOR_FOR_OC4J_VER_11_0 = 312;

	/**
	 * Name paired with the description at 13 and the version note at 49.
	 */
	public static final int COMPOSITE_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 313;

	/**
	 * Description paired with the bare file name at 266.
	 */
	public static final int OC4J_JNDI_BINDINGS_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 314;

	/**
	 * Description paired with the name at 267.
	 */
	public static final int PROJECT_CONFIGURED_FOR_REMOTE_DEBUGGING_ITEM_DESC = 315;

	/**
	 * Version 9.0 note for the name at 297.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_WEBLOGIC_VER_9_0 = 316;

	/**
	 * "RAR File"; the description is at 17.
	 */
	public static final int CONNECTOR_PROFILE_ITEM_NAME = 317;

	/**
	 * Description paired with the name at 268.
	 */
	public static final int APPLICATION_CLIENT_DESCRIPTOR_FOR_ORACLE_ITEM_DESC = 318;

	/**
	 * Name paired with the description at 20.
	 */
	public static final int APPLICATION_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 319;

	/**
	 * Bare file name; the description is at 23.
	 */
	public static final int RMI_SERVER_DESCRIPTOR_FOR_OC4J_ITEM_NAME = 320;

	/**
	 * Description paired with the name at 271.
	 */
	public static final int JSP_TAGLIB_ITEM_DESCRIPTOR_DESC = 321;

	/**
	 * Description paired with the bare file name at 272.
	 */
	public static final int ORB_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 322;

	/**
	 * Description paired with the name at 276.
	 */
	public static final int EJB_DESCRIPTOR_FOR_JBOSS_ITEM_DESC = 323;

	/**
	 * "Project from WAR File"; the description is at 24.
	 */
	public static final int PROJECT_FROM_WAR_FILE_ITEM_NAME = 324;

	/**
	 * Description paired with the name at 277.
	 */
	public static final int JDBC_DESCRIPTOR_FOR_WEBLOGIC_ITEM_DESC = 325;

	/**
	 * "Java Application"; the description is at 25.
	 */
	public static final int JAVA_APPLICATION_ITEM_NAME = 326;

	/**
	 * Version 10.0 EJB note, newer than the 9.0.4 note at 82.
	 */
	public static final int EJB_DESCRIPTOR_FOR_OC4J_VER_10_0 = 327;

	/**
	 * Description paired with PROPERTY_EDITOR_ITEM_NAME at 279.
	 */
	public static final int PROPERTY_EDITOR_ITEM_DESC = 328;

	/**
	 * Name for ejb-jar.xml; the description is at 27.
	 */
	public static final int EJB_DESCRIPTOR_ITEM_NAME = 329;

	/**
	 * Description paired with the group name at 281.
	 */
	public static final int WEBLOGIC_DESCRIPTORS_ITEM_DESC = 330;

	/**
	 * Version 11.0 note for the name at 224.
	 */
	public static final int ORACLE_ARCHIVE_DESCRIPTOR_FOR_OC4J_VER_11_0 = 331;

	/**
	 * "Available Items" filter title.
	 */
	public static final int AVAILABLE_ITEMS_FILTER = 332;

	/**
	 * "Synonym"; the description is at 35.
	 */
	public static final int DATABASE_SYNONYM_ITEM_NAME = 333;

	/**
	 * "Application Client Container JAR File"; the description is at 37.
	 */
	public static final int APPCLIENT_PROFILE_ITEM_NAME = 334;

	/**
	 * "All Items" filter title.
	 */
	public static final int ALL_ITEMS_FILTER = 335;

	/**
	 * Description paired with the bare file name at 287.
	 */
	public static final int JAZN_DESCRIPTOR_FOR_OC4J_ITEM_DESC = 336;

	/**
	 * Version 1.0 note for orm.xml, which is named at 300.
	 */
	public static final int ORM_VER_1_0 = 337;

	/**
	 * Resolves to "JAR File"; the description is at 44.
	 */
	public static final int ARCHIVE_PROFILE_ITEM_NAME = 338;

	/**
	 * Description paired with the bare file name at 291.
	 */
	public static final int ORACLE_CONNECTORS_DESCRIPTOR_FOR_ORACLE_ITEM_DESC = 339;

	/**
	 * Description paired with PANEL_ITEM_NAME at 292.
	 */
	public static final int PANEL_ITEM_DESC = 340;

	/**
	 * Highest id, paired with the bare file name at 295. A new entry appended to contents would
	 * take 342.
	 */
	public static final int ORACLE_RA_DESCRIPTOR_FOR_ORACLE_ITEM_DESC = 341;

	/**
	 * Passes the id to getStringImpl on the loaded bundle. For example,
	 * getString(WORKSPACE_ITEM_NAME) reads position 1, which holds "Application" in this class's
	 * contents.
	 */
	public static String getString(int id) {
		return resources.getStringImpl(id);
	}

	/**
	 * Passes the id to getCharImpl. OBJECT_MENU_MONEMONIC aside, OBJECT_MENU_MNEMONIC (185, "D")
	 * is the only one-character text here; how longer entries convert is up to that method.
	 */
	public static char getChar(int id) {
		return resources.getCharImpl(id);
	}

	/**
	 * Passes the id to getIntegerImpl, using the same position-based lookup as getString.
	 */
	public static Integer getInteger(int id) {
		return resources.getIntegerImpl(id);
	}

	/**
	 * Ordered strictly by id: the first literal is id 0 and the last is
	 * ORACLE_RA_DESCRIPTOR_FOR_ORACLE_ITEM_DESC, 341. A new text must be appended here and given
	 * the next constant, 342. Inserting or removing a literal mid-array would shift every later id
	 * onto the wrong text.
	 */
	private static final Object contents[] = {
			// Application Descriptor for WebLogic item description
			"Creates a template to include deploy-time settings in the WebLogic platform-specific, application-specific deployment descriptor, weblogic-application.xml. The file generally defines WebLogic-specific configurations such as security role mappings, data source definitions, JNDI namespace access and shared library replacements. Can also be used to specify additional modules, beyond those specified in the Java EE application.xml descriptor.\n\nThis option is disabled if your project already contains one weblogic-application.xml deployment descriptor file.",
			// Workspace item name
			"Application",
			// Web Descriptor for Oracle item name
			"oracle-web.xml (Web Deployment Descriptor for Oracle)",
			// JAZN data descriptor for OC4J VER 11.0 item description
			"Version 11.0 of the OC4J security roles descriptor is compatible with OC4J 11.1.1 or higher",
			// ORM item description
			"Creates a template to include deploy-time settings in the standard Java EE EJB-archive deployment descriptor, orm.xml.\n\nThis option is disabled if your project already contains one orm.xml deployment descriptor file.",
			// Applet HTML Page item description
			"Launches the Create Applet HTML File wizard, in which you create an HTML (.html) file that acts as the container for your applet.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// OracleDeployplan descriptor for OC4J VER 11.0 item description
			"Version 11.0 of oracle-deploy-plan descriptor compatible with OC4J 11.1.1 or higher",
			// Loadjava Profile item name
			"Loadjava and Java Stored Procedures",
			// ApplicationClient descriptor item description
			"Creates a template to include deploy-time settings in the Java EE application client deployment descriptor, application-client.xml.\n\nThis option is disabled if your project already contains one application-client.xml deployment descriptor file.",
			// DataSourcesDescriptorForOC4J item name
			"data-sources.xml (Data Sources Descriptor for OC4J)",
			// JSPPage item name
			"JSP Page",
			// JSPFragmentPage item description
			"Launches the Create JSP Segment dialog, in which you create a new skeleton JSP Segment (.jspf) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Java Interface item name
			"Java Interface",
			// CompositeDescriptorOC4J item description
			"Creates a global application configuration template to include Oracle Composite specific settings.\n\nThis option is disabled if your project already contains one composite.xml deployment descriptor file.",
			// EJBDescriptorVer2_1 item description
			"Version 2.1 of the EJB archive descriptor is compatible with EJB 2.1 and J2EE 1.4  or higher",
			// EJBDescriptorVer2_0 item description
			"Version 2.0 of the EJB archive descriptor is compatible with EJB 2.0 and J2EE 1.3  or higher",
			// Database Link Item Name
			"Database Link",
			// Connector Profile item description
			"Creates a profile for deploying the standard Java EE connector RAR file.",
			// Items label
			"&Items:",
			// Web Project item name
			"Web Project",
			// Application descriptor for OC4J item description
			"Creates a template to include deploy-time settings in the OC4J platform-specific, application-specific deployment descriptor, orion-application.xml. The file generally defines OC4J-specific configurations such as security role mappings, data source definitions, JNDI namespace access and shared library replacements. Can also be used to specify additional modules, beyond those specified in the Java EE application.xml descriptor.\n\nThis option is disabled if your project already contains one orion-application.xml deployment descriptor file.",
			// OC4JRADescriptor version 10.0 item description
			"Version 10.0 of the OC4J-specific resource adapter descriptor that is compatible with OC4J 10.1.2 and 10.1.3",
			// JavaScript item name
			"JavaScript File",
			// RMIServerDescriptorOC4J item description
			"Creates a template to include deploy-time settings in the OC4J RMI configuration file, rmi-server.xml. The file specifies the RMI configuration, in which the methods of remote Java objects can be invoked from other Java virtual machines.\n\nThis option is disabled if your project already contains one rmi-server.xml configuration file.",
			// Project from WAR File item description
			"Launches the Create Project from WAR File wizard, with which you locate a web module archive (WAR) file to import your existing source files and fully defined project attributes for the new project.\n\nTo enable this option, you must select an application, a project, or a file within a project in the Application Navigator.",
			// Java Application item description
			"Opens the Create Java Application dialog, in which you create a runnable application class and optionally create a frame that you can lay out with UI controls. The new files are opened for editing in the Java Source Editor.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Web descriptor for OC4J 9.0.4 item description
			"Version 9.0.4 of the OC4J-specific web application descriptor is compatible with OC4J 10.1.2 or lower",
			// EJBDescriptor item description
			"Creates a template to include deploy-time settings in the standard Java EE EJB-archive deployment descriptor, ejb-jar.xml.\n\nThis option is disabled if your project already contains one ejb-jar.xml deployment descriptor file.",
			// mbeans descriptor OC4J VER 11.0 item description
			"Version 11.0 of mbeans descriptor compatible with OC4J 11.1.1 or higher",
			// ConnectorDescV15 item description
			"Version 1.5 of standard Java EE resource adapter descriptor is compatible with J2EE 1.4 or higher",
			// EJB for OC4J item name
			"orion-ejb-jar.xml (EJB Deployment Descriptor for OC4J)",
			// Client Profile item name
			"Client JAR File",
			// XMLDocument item name
			"XML Document",
			// Entity item name
			"Entity",
			// JSPTagLib item name
			"JSP Tag Library",
			// DatabaseSynonym item description
			"Opens the Create Synonym dialog, in which you create a new synonym object in the current schema. The new object will be added to the database.\n\nTo enable this option, you must select either a schema folder or an object in a JDBC database connection in the Connection Navigator.",
			// OC4J connectors for OC4J item name
			"oc4j-connectors.xml",
			// ApplicationClientProfile item description
			"Creates a profile for running an application client within the Application Client Container.\n\nTo create a runnable deployment profile, you must set Main Class in JAR Options panel and point Provider URL in JNDI Properties panel to an EJB Application deployed on the server. E.g. ormi://localhost:23791/<ejb-application-name>",
			// DataSources for OC4J VER 1.0 item description
			"Version 1.0 of the OC4J data sources descriptor is compatible with OC4J 10.1.2 or lower",
			// Project Technologies Hyperlink
			"This list is filtered according to the current project's <a href=\"http:show-tech-scope-project-properties\">selected technologies</a>.",
			// TransactionManagerDescOC4J item name
			"transaction-manager.xml",
			// Trigger item name
			"Trigger",
			// DatabaseDataSources10_1 for OC4J item name
			"data-sources.xml (Data Sources Descriptor for OC4J 10.1+)",
			// Application descriptor item name
			"application.xml (Java EE Application Deployment Descriptor)",
			// ArchiveProfile item description
			"Creates a profile for deploying a simple archive to the file system. The JAR file consists of a JAR or ZIP file.",
			// Web descriptor for OC4J version 10.0 item description
			"Version 10.0 of the OC4J-specific web application descriptor is compatible with OC4J 10.1.3",
			// PrincipalsDescOC4J item name
			"principals.xml",
			// PersistenceDescForWebLogic item name
			"persistence-configuration.xml (Persistence Configuration Deployment Descriptor for WebLogic)",
			// Project from Existing Source Item Name
			"Project from Existing Source",
			// CompositeDescriptor version 11.0 item description
			"Version 11.0 of composite descriptor compatible with OC4J 11.1.1 or higher",
			// JMSProfileDescWebLogic item name
			"weblogic-jms.xml (JMS Deployment Descriptor for WebLogic)",
			// StrutsAction item name
			"Action",
			// Applet item name
			"Applet",
			// Workspace item description
			"Opens the Create Application dialog, in which you define a directory and filename (.jws) for a new application. Use applications to organize your projects.\n\nThis option is always enabled.",
			// Web Descriptor for Oracle item description
			"Creates a template to include deploy-time settings in the Oracle platform-specific web application deployment descriptor, oracle-web.xml. The file extends the standard Java EE descriptor with application-level, Oracle-specific configuration data such as whether or not Oracle features like developer mode or auto-reload of JSPs are enabled.\n\nThis option is disabled if your project already contains one oracle-web.xml or orion-web.xml deployment descriptor file.",
			// ApplicationClient descriptor for weblogic ver 9.0 item description
			"Version 9.0 of the WebLogic-specific application-client descriptor is compatible with WebLogic 9.0 or higher",
			// J2SE descriptors item name
			"Java SE Deployment Descriptor",
			// ApplicationClient descriptor version 5.0 item description
			"Version 5.0 of the standard Java EE application-client descriptor is compatible with Java EE 5.0 or higher",
			// ApplicationClient descriptor version 1.4 item description
			"Version 1.4 of the standard J2EE application-client descriptor is compatible with J2EE 1.4",
			// Loadjava And JSProcs item description
			"Opens a dialog from which you can create a profile for deploying Loadjava and Java stored procedures to the Oracle database.\n\nTo enable this option, you must select a project in the Application Navigator.",
			// ApplicationClient descriptor version 1.3 item description
			"Version 1.3 of the standard J2EE application-client descriptor is compatible with J2EE 1.3",
			// ApplicationClient descriptor version 1.2 item description
			"Version 1.2 of the standard J2EE application-client descriptor is compatible with J2EE 1.2",
			// OracleJNDIBindings descriptor item name
			"oracle-jndi-bindings.xml",
			// DataSources for OC4J item description
			"Creates a template to include deploy-time settings in the OC4J data sources deployment descriptor, data-sources.xml. The file lists all defined JDBC database connections. Data sources enable retrieval and access to JDBC connections in database servers.\n\nThis option is disabled if your project already contains one data-sources.xml deployment descriptor file.",
			// WebSiteDescriptor item name
			"web-site.xml",
			// JSP Page item description
			"Launches the Create JSP dialog, in which you create a new skeleton JSP (.jsp or .jspx) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// JAZNDescriptor OC4J VER 11.0 item description
			"Version 11.0 of the OracleAS JAAS Provider descriptor compatible with OC4J 11.1.1 and higher",
			// Java Interface item description
			"Opens the Create Java Interface dialog, in which you assign a name and package to the interface.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// EJBDescriptorWebLogic item name
			"weblogic-ejb-jar.xml (EJB Deployment Descriptor for WebLogic)",
			// Show All Descriptions label
			"Show All &Descriptions",
			// BeanInfo item name
			"BeanInfo",
			// Database Link item description
			"Opens the Create Database Link dialog, in which you create a new Database Link in the current schema. The new object will be added to the database.\n\nTo enable this option, you must select either a schema folder or an object in an Oracle database connection in the Connection Navigator.",
			// OC4JDescriptor item name
			"OC4J Deployment Descriptor",
			// Database Program item name
			"PL/SQL Subprogram",
			// Web Project item description
			"Launches the Create Web Project wizard, with which you create a project that contains the directory structure of a Java EE web module.\n\nTo enable this option, you must select an application, a project, or a file within a project in the Application Navigator.",
			// DatabaseSequence item name
			"Sequence",
			// WebservicesDescriptorWebLogic item name
			"weblogic-webservices.xml",
			// WebDescriptor item name
			"web.xml (Web Deployment Descriptor)",
			// XML Schema File item name
			"XML Schema",
			// HTML Page item name
			"HTML Page",
			// Error Item String
			"Error",
			// DiagnosticsDescriptorWebLogic item name
			"weblogic-diagnostics.xml (WebLogic Diagnostic Framework Deployment Descriptor for WebLogic)",
			// EJBDescriptorFOROC4JVer9_0_4 item description
			"Version 9.0.4 of the OC4J-specific EJB descriptor is compatible with OC4J 10.1.2 or lower",
			// EJBDescriptorOC4J item description
			"Creates a template to include deploy-time settings in the OC4J platform-specific, EBJ-archive deployment descriptor, orion-ejb-jar.xml. The file defines OC4J-specific configuration data for all EJBs within an archive, including EJB pool settings, time-out and retry settings, JNDI mappings and finder method specifications.\n\nThis option is disabled if your project already contains one orion-ejb-jar.xml deployment descriptor file.",
			// Client Profile item description
			"Creates a profile for deploying the standard Java EE client JAR file.",
			// Session Bean item name
			"Session Bean",
			// No Wizard Format
			"Could not create ''{0}'' item from class {1}.",
			// WebLogic Diagnostics descriptor 9.0 item description
			"Version 9.0 of the WebLogic Diagnostic Framework descriptor is compatible with WebLogic 9.0 or higher",
			// XMLDocument item description
			"Opens the Create XML File dialog, in which you define a directory and filename for a new XML file that includes only the <?xml version=\"1.0\"?> line at the top.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// MBeans descriptor for OC4J item name
			"mbeans.xml",
			// Entity item description
			"Launches the Create Entity wizard, which allows you to create a JPA (Java Persistence API)/EJB 3.0 entity or an EJB 2.1 container-managed persistence (CMP) entity bean.  To reverse-engineer JPA entities or EJB 2.1 entity beans from database tables, use the Create Entities from Tables wizard.\n\nTo enable this option, you must select a project in the Application Navigator.",
			// JAZNDataDescOC4J version 10.0 item description
			"Version 10.0 of the OC4J security roles descriptor is compatible with OC4J 10.1.3",
			// JSP Tag Library item description
			"Launches the Create JavaServer Page Tag Library wizard, in which you create a new JSP custom tag library descriptor (.tld) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Ant Buildfile item name
			"Empty Buildfile",
			// RADescriptorWebLogic item name
			"weblogic-ra.xml",
			// Search Field Label
			"Search",
			// OC4J Connectors for OC4J item description
			"Creates a template to include deploy-time settings in the OC4J platform-specific resource adapter configuration file, oc4j-connectors.xml. In an OC4J instance, with standalone resource adapters deployed, this file specifies a list of standalone resource adapters that have been deployed to this OC4J instance. In an Java EE application, with embedded resource adapters deployed, this file specifies a list of embedded resource adapters that have been bundled with the application. Connectors enable OC4J JMS to connect to heterogeneous enterprise information systems (EIS) using specified resource adapters.\n\nThis option is disabled if your project already contains one oc4j-connectors.xml configuration file.",
			// Ear Profile item name
			"EAR File",
			// DatabaseTrigger item description
			"Opens the Create Trigger dialog, in which you create a new PL/SQL trigger in the current schema. The new trigger will be added to the database.\n\nTo enable this option, you must select either a schema folder or an object in the Connection Navigator.",
			// TransactionManagerDescriptor item description
			"Creates a template to include deploy-time settings in the OC4J transaction manager configuration file, transaction-manager.xml. The file specifies the configuration to coordinate two-phase transactions between any type of XA resources (like the Oracle Database and OracleAS JMS) and to perform automatic recovery in the event of a failure.\n\nThis option is disabled if your project already contains one transaction-manager.xml configuration file.",
			// DatasourcesOC4J 10.1 item description
			"Creates an OC4J data-sources.xml (version 10.1) file that lists all defined JDBC database connections. Data sources enable retrieval and access to JDBC connections in database servers. When you deploy a WAR or an EJB to OC4J or to OracleAS 10G, the most recent data-sources.xml file is automatically packaged and deployed with the EAR file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator. You may have only one data-sources.xml deployment descriptor in a project.",
			// DatabaseTable item name
			"Table",
			// WebDescV25 item description
			"Version 2.5 of the standard Java EE web application descriptor compatible with Java EE 5.0 or higher",
			// WebDescVer24 item description
			"Version 2.4 of the standard Java EE web application descriptor compatible with J2EE 1.4 or higher",
			// ApplicationDescriptor item description
			"Creates a global application configuration template to include Java EE application-specific settings. The application.xml contains, for example, a listing of the directory locations for all the libraries used by the deployed applications across all Java EE  modules and tag libraries. It also contains the paths for the various application server files.\n\nThis option is disabled if your project already contains one application.xml deployment descriptor file.",
			// IDL File item name
			"IDL File",
			// WebDescVer23 item description
			"Version 2.3 of the standard Java EE web application descriptor is compatible with J2EE 1.3 or lower",
			// JSPDocument item name
			"JSP Document",
			// Project containing Java Application item name
			"Java Application Project",
			// PrincipalsDescOC4J item description
			"Creates a template to include deploy-time settings in the OC4J application security configuration file, principals.xml. The file specifies the usernames, passwords, and groups that have access to the OC4J server.\n\nThis option is disabled if your project already contains one prinicipals.xml configuration file.",
			// PersistenceDescForWebLogic item description
			"Creates a template to include persistence settings in the WebLogic platform-specific deployment descriptor, persistence-configuration.xml.\n\nThis option is disabled if your project already contains one persistence-configuration.xml deployment descriptor file.",
			// EJB descriptor version 1.0 item description
			"Version 1.0 of the EJB archive descriptor is compatible with EJB 1.0 and J2EE 1.3  or higher",
			// Project From Existing Source item description
			"Launches the Create Project from Existing Source wizard, with which you import your source files and fully defined project attributes for the new project.\n\nTo enable this option, you must select an application, a project, or a file within a project in the Application Navigator.",
			// CSS File item description
			"Launches the Create Cascading Style Sheet dialog, in which you define a directory and filename for a new skeleton CSS (.css) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// ApplicationClient descriptor for Oracle ver 11.0 item description
			"Version 11.0 of the Oracle-specific application-client descriptor is compatible with Oracle 11.1.1 or higher",
			// Java Class item name
			"Java Class",
			// EJBDescriptorOracle item name
			"oracle-ejb-jar.xml (EJB Deployment Descriptor for Oracle)",
			// JMSProfilePropertiesWebLogic item description
			"Creates a template to configure JMS drivers in the WebLogic server.\n\nThe default file name is weblogic-jms.xml, but you may create descriptor files of this type using different file names ending with -jms.xml.",
			// StrutsActionClass item description
			"Opens a dialog which lets you create a Java class that your web application can map to a Struts action in the struts-config.xml file. The action class determines how to handle the Form bean data and may trigger an event on the web application model.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Applet item description
			"Launches the Create Applet dialog, in which you add a skeleton applet (.java) file to your project.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Web Services Policy Descriptor for OC4J version 11.0 item
			// description
			"Version 11.0 of the Oracle Application Server web services policy descriptor that is compatible with OC4J 11.1.1 or higher",
			// J2SE descriptors item description
			"Launches the Create Java SE Deployment Descriptor wizard, in which you select the specific Java SE descriptor type and version you wish to create.",
			// Project Technologies Filter Title
			"Current Project Technologies",
			// JavaScript item description
			"Launches the Create JavaScript File dialog, in which you define a directory and filename for an empty JavaScript (.js) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// JBOSS descriptors item name
			"JBoss Deployment Descriptor",
			// Description label
			"&Description:",
			// No Matching
			"No matching items found.",
			// Oracle JNDI Bindings descriptor for Oracle item description
			"Creates a template to include deploy-time settings in the Oracle platform-specific JNDI bindings configuration file, oracle-jndi-bindings.xml. The file specfies the JNDI bindings for looking up JMS Connection Factories and Destinations.\n\nThis option is disabled if your project already contains one oracle-jndi-bindings.xml or oc4j-jndi-bindings.xml configuration file.",
			// WebSiteDescOC4J item description
			"Creates a template to include deploy-time settings in the OC4J web site configuration file, web-site.xml. The file specifies the configuration for the default OC4J web site for Oracle Application Server.\n\nThis option is disabled if your project already contains one web-site.xml configuration file.",
			// Try again in all technologies
			"Try Again in All Technologies",
			// Workspace from EAR File item name
			"Application from EAR File",
			// DatabaseMaterializedView item name
			"Materialized View",
			// EJBDescOracle ver 11.0 item description
			"Version 11.0 of Oracle-specific EJB descriptor is compatible with Oracle 11.1.1 or higher",
			// OC4JConnectors descriptor for OC4J VER 10.0 item description
			"Version 10.0 of the OC4J-specific resource adapaters descriptor is compatible with OC4J 10.1.2 and 10.1.3",
			// Weblogic EJB item description
			"Creates a template to include deploy-time settings in the BEA WebLogic platform-specific deployment descriptor, weblogic-ejb-jar.xml.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator. You may have only one weblogic-ejb-jar.xml deployment descriptor in a project.",
			// Filter By Field Label
			"&Filter By:",
			// SQLJClass item name
			"SQLJ Class",
			// BeanInfo item description
			"Opens the Create BeanInfo dialog, in which you create a BeanInfo for an associated bean. BeanInfo classes supersede the introspection that an IDE automatically undertakes to publish bean properties to users of your bean.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// HTTPServlet item name
			"HTTP Servlet",
			// EJB JAR File item name
			"EJB JAR File",
			// OC4JDescwizard item description
			"Launches the Create OC4J Deployment Descriptor wizard, in which you select the specific OC4J descriptor type and version you wish to create.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Database PL/SQL Subprogram item description
			"Opens the Create PL/SQL Subprogram dialog, in which you create a new PL/SQL database object in the current schema. The new object will be added to the database, and opened for editing.\n\nTo enable this option, you must select either a schema folder or an object in a JDBC database connection in the Connection Navigator.",
			// Internal settings descriptor OC4J item name
			"internal-settings.xml",
			// Database Sequence item description
			"Opens the Create Sequence dialog, in which you create a new sequence object in the current schema. The new object will be added to the database.\n\nTo enable this option, you must select either a schema folder or an object in a JDBC database connection in the Connection Navigator.",
			// WebservicesDescriptorWebLogic item description
			"Creates a template to include deploy-time settings in the WebLogic Server web services policy configuration file, weblogic-webservices.xml. The file specifies properties used by the WebLogic web services container, such as whether to expose the WSDL file. It also defines endpoint addresses and data specific to EJBs implemented as web services.\n\nThis option is disabled if your project already contains one weblogic-webservices.xml configuration file.",
			// CMP/RDBMS Persistence Descriptor for WebLogic item name
			"weblogic-cmp-rdbms-jar.xml (RDBMS-based Persistence Deployment Descriptor for WebLogic)",
			// Web Descriptor item description
			"Creates a template to include deploy-time settings in the standard Java EE web application deployment descriptor, web.xml.\n\nThis option is disabled if your project already contains one web.xml deployment descriptor file.",
			// HTML item description
			"Launches the Create HTML File dialog, in which you create a new skeleton HTML (.html) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// XML Schema item description
			"Opens the Create XML Schema dialog, in which you define a directory and filename for a new XML schema (.xsd ) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Categories label
			"&Categories:",
			// Application descriptor OC4J ver 11.0 item description
			"Version 11.0 of the OC4J-specific application descriptor is compatible with Oracle 11.1.1 or higher",
			// Application descriptor version 5.0 item description
			"Version 5.0 of the standard Java EE application descriptor compatible with Java EE 5.0 or higher",
			// CSS item name
			"CSS File",
			// Diagnostics descriptor for WebLogic item description
			"Creates a template to include a WebLogic Diagnostic Framework deployment descriptor, weblogic-diagnostics.xml.\n\nThis option is disabled if your project already contains one weblogic-diagnostics.xml deployment descriptor file.",
			// Application descriptor version 1.4 item description
			"Version 1.4 of the standard J2EE application descriptor compatible with J2EE 1.4",
			// Application descriptor version 1.3 item description
			"Version 1.3 of the standard J2EE application descriptor compatible with J2EE 1.3",
			// Application descriptor version 1.2 item description
			"Version 1.2 of the standard J2EE application descriptor compatible with J2EE 1.2",
			// Build from Existing project item name
			"Buildfile from Project",
			// Session Bean item description
			"Launches the Create Session Bean wizard, which allows you to create a stateful or stateless session bean.\n\nTo enable this option, you must select a project in the Application Navigator.",
			// Cannot Load Gallery Message
			"Unable to Opens gallery on URL: {0}",
			// Database User item name
			"User",
			// MBeans descriptor for OC4J item description
			"Creates a template to configure application mbeans in the OracleAS server.\n\nThe default file name is mbeans.xml, but you may create descriptor files of this type using different file names.",
			// Application Client descriptor for Weblogic item name
			"weblogic-appclient.xml (Application Client Deployment Descriptor for WebLogic)",
			// Ant Buildfile item description
			"Opens the Create Ant Buildfile dialog, in which you enter or browse to the file directory location for the new Ant buildfile (build.xml) you are about to create.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// RADescriptorWebLogic item description
			"Creates a template to include deploy-time settings in the WebLogic platform-specific resource adapter deployment descriptor file, weblogic-ra.xml. The file specifies EIS connection information as specified in the deployment descriptor of the resource adapter (ra.xml), JNDI name to be used, connection pooling parameters, and resource principal mappings.\n\nThis option is disabled if your project already contains one weblogic-ra.xml deployment descriptor file.",
			// Event Set item name
			"Event Set",
			// EAR Profile description
			"Creates a profile for deploying the Java EE enterprise archive (EAR) file to an application server.  The EAR file consists of the application's assembled WAR, EJB JAR, and client JAR files.",
			// WebDescriptorForWebLogic ver 9.0 item description
			"Version 9.0 of the WebLogic-specific web application descriptor is compatible with WebLogic 9.0 or higher",
			// Servlet Filter item name
			"Servlet Filter",
			// CustomizerItemName
			"Customizer",
			// DatabaseTable item description
			"Opens the Create Table dialog, in which you create a new table object in the current schema. The new object will be added to the database.\n\nTo enable this option, you must select either a schema folder or an object in the Connection Navigator.",
			// IDLFile Item Description
			"Creates a new IDL file. IDL is used to define the interface and structure of business objects.\n\nTo enable this option, you must select a project in the Application Navigator.",
			// JAZN descriptor OC4J 10.0 item description
			"Version 10.0 of the OracleAS JAAS Provider descriptor compatible with OC4J 9.x and higher",
			// JSP Document item description
			"Opens the Create JavaServer Page (JSP) Document dialog, in which you can specify information required to create a new skeleton JSP document (.jspx) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Java Application Project item description
			"Launches the Create Java Application Project wizard, with which you define the project attributes necessary to create a new application. When you exit the wizard, the Create Application dialog is opened.\n\nTo enable this option, you must select an application, a project, or a file within a project in the Application Navigator.",
			// DatabaseIndex item name
			"Index",
			// Oracle Appdesc item name
			"oracle-application.xml (Java EE Application Deployment Descriptor for Oracle)",
			// Empty Project Item Name
			"Empty Project",
			// ORACLE webservices item name
			"oracle-webservices.xml",
			// JAVA Class item description
			"Opens the Create Java Class dialog, in which you define the basic attributes of the new class.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// WebDescriptor Oracle version 11.0 item description
			"Version 11.0 of the Oracle-specific web application descriptor is compatible with Oracle 11.1.1 or higher",
			// JMSDescriptorOC4J VER 10.1 item description
			"Version 10.1 of the Oracle Application Server JMS server descriptor is compatible with OC4J 10.1.3 or higher",
			// JMSDescriptorOC4J VER 10.0 item description
			"Version 10.0 of the Oracle Application Server JMS server descriptor is compatible with OC4J 10.1.3 or higher",
			// WebservicesDescriptorWebLogic Ver9.0 item description
			"Version 9.0 of the WebLogic Server web services policy descriptor that is compatible with WebLogic 9.0 or higher",
			// ORACLE EJB item description
			"Creates a template to include deploy-time settings in the Oracle platform-specific, EBJ-archive deployment descriptor, oracle-ejb-jar.xml. The file defines Oracle-specific configuration data for all EJBs within an archive, including EJB pool settings, time-out and retry settings, JNDI mappings and finder method specifications.\n\nThis option is disabled if your project already contains one oracle-ejb-jar.xml or orion-ejb-jar.xml deployment descriptor file.",
			// Object Menu Mnemonic
			"D",
			// Application Item Name
			"Application",
			// DatabaseConnection Item Name
			"Database Connection",
			// Bean item name
			"Bean",
			// ServerDescriptorOC4J item name
			"server.xml",
			// TagLibProfile Title
			"Taglib JAR File",
			// OC4JApplicationClientDesc ver 1.25 item description
			"Version 1.25 of the OC4J-specific application-client descriptor is compatible with OC4J 10.1.2 or lower",
			// Empty File Item Name
			"File",
			// JBOSS descriptors item description
			"Launches the Create JBoss Deployment Descriptor wizard, in which you select the specific JBoss descriptor type and version you wish to create.",
			// OC4JRADescriptor item name
			"oc4j-ra.xml",
			// Workspace from EAR item description
			"Launches the Create Application from EAR File wizard, with which you locate an enterprise application archive (EAR) file to import your existing source files and fully defined project attributes for the new project.\n\nThis option is always enabled.",
			// DatabaseMaterializedView item description
			"Opens the Create Materialized View dialog, in which you create a new Materialized View in the current schema. The new object will be added to the database.\n\nTo enable this option, you must select either a schema folder or an object in an Oracle database connection in the Connection Navigator.",
			// JMS descriptor for WebLogic version 9.0 item description
			"Version 9.0 of the WebLogic-specific JMS descriptor is compatible with WebLogic 9.0 or higher",
			// XSL Style Sheet item name
			"XSL Style Sheet",
			// Message Driven Bean
			"Message-Driven Bean",
			// SQLJClass item description
			"Opens the Create SQLJ Class dialog, in which you define a skeleton SQLJ (.sqlj) class file. The new file is opened for editing.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// HTTP Servlet item description
			"Launches the Create HTTP Servlet wizard, which allows you to add a customized HTTP servlet (.java) file to your project.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// EJB profile item description
			"Creates a profile for deploying the Java EE EJB module (EJB JAR) to an application server. The EJB JAR contains the EJB components and the corresponding deployment descriptors.",
			// Internal settings descriptor for OC4J item description
			"Creates a template to include deploy-time settings in the OC4J EJB server security configuration file, internal-settings.xml. The file specifies EJB server security properties. Security properties enable remote access to EJBs using RMI/IIOP in Oracle Application Server.\n\nThis option is disabled if your project already contains one internal-settings.xml configuration file.",
			// JmsServerDescriptor name
			"jms-server.xml",
			// WarProfile item name
			"WAR File",
			// CMP/RDBMS Persistence Descriptor for WebLogic item description
			"Creates a template to include RDBMS-based persistence services in the WebLogic platform-specific deployment descriptor, weblogic-cmp-rdbms-jar.xml.\n\nThis option is disabled if your project already contains one weblogic-cmp-rdbms-jar.xml deployment descriptor file.",
			// WebDescriptor of WebLogic item name
			"weblogic.xml (Web Deployment Descriptor for WebLogic)",
			// PersistenceDescForWebLogic ver 9.0 item description
			"Version 9.0 of the WebLogic-specific persistence configuration descriptor is compatible with WebLogic 9.0 or higher",
			// View item name
			"View",
			// SQLFile item name
			"SQL File",
			// JSF configuration file name
			"JSF Page Flow & Configuration (faces-config.xml)",
			// Buildfile from Project item description
			"Opens the Create Buildfile from Project dialog, in which you specify a directory name, a filename, and whether to run Oracle Java Compiler for the javac task from the Ant buildfile instead of running the Ant compiler.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// OC4J application client descriptor version 10.0 item description
			"Version 10.0 of the OC4J-specific application-client descriptor is compatible with OC4J 10.1.3",
			// PersistenceDesc item name
			"persistence.xml (EJB Persistence Deployment Descriptor)",
			// ORACLE webservice VER 10 item description
			"Version 10.0 of the Oracle Application Server web services policy descriptor that is compatible with OC4J 10.1.3",
			// Database User item description
			"Opens the Create Database User dialog, in which you create a new user for a connection. The new object will be added to the database.\n\nTo enable this option, you must select a schema in the Connection Navigator. You must have administrator privileges for the schema.",
			// JDBCDescVer9.0 item description
			"Version 9.0 of the WebLogic-specific JDBC descriptor is compatible with WebLogic 9.0 or higher",
			// ApplicationDescriptorOracleVer11.0 item description
			"Version 10.0 of the Oracle-specific application descriptor is compatible with Oracle 11.1.1 or higher",
			// AppClientDescWebLogic item description
			"Creates a template to include deploy-time settings in the WebLogic platform-specific application client deployment descriptor, weblogic-appclient.xml.  The file specifies WebLogic deployment data, including JNDI mappings to an EJB's home interface or to external resources such as a data source, JMS queue, or mail session.\n\nThis option is disabled if your project already contains one weblogic-appclient.xml deployment descriptor file.",
			// RADescriptorWebLogic Ver 9.0 item description
			"Version 9.0 of the WebLogic-specific resource adapter descriptor that is compatible with WebLogic 9.0 or higher",
			// Dialog item name
			"Dialog",
			// object menu title
			"Deprecated",
			// EventSet item description
			"Opens the Create Event Set dialog, in which you assemble the events for the new event set. Custom event sets are useful when your beans need to fire events not supported by AWT and JFC event sets.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Oracle Archive descriptor for OC4J item name
			"oracle-archive.xml (Oracle Archive Descriptor for OC4J)",
			// ServletFilter item description
			"Launches the Create Servlet Filter wizard, which allows you to add a new servlet filter to your active project.\n\nTo enable this option, you must select a project or a file within a 2.3 webapp project in the Application Navigator.",
			// CustomizerItemDesc
			"Opens the Create Customizer dialog, in which you define a customizer for an associated bean. Customizers enable component designers to more easily edit complex bean properties.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// DatabaseIndex item description
			"Opens the Create Index dialog, in which you create a new index object in the current schema. The new object will be added to the database.\n\nTo enable this option, you must select either a schema folder or an object in the Connection Navigator.",
			// Oracle Application description
			"Creates a template to include deploy-time settings in the Oracle platform-specific, application-specific deployment descriptor, oracle-application.xml. The file generally defines Oracle-specific configurations such as security role mappings, data source definitions, JNDI namespace access and shared library replacements. Can also be used to specify additional modules, beyond those specified in the Java EE application.xml descriptor.\n\nThis option is disabled if your project already contains one oracle-application.xml or orion-application.xml deployment descriptor file.",
			// Empty Project item description
			"Opens the Create Project dialog, in which you define a directory and project (.jpr) filename for a new empty project. Use projects to organize your files.\n\nTo enable this option, you must select an application, a project, or a file within a project in the Application Navigator.",
			// ORACLE Webservice OC4J item description
			"Creates a template to include deploy-time settings in the Oracle Application Server web services policy configuration file, oracle-webservices.xml. The file specifies properties used by the Oracle web services container, such as whether to expose the WSDL file. It also defines endpoint addresses and data specific to EJBs implemented as web services.\n\nThis option is disabled if your project already contains one oracle-webservices.xml configuration file.",
			// Web descriptor for OC4J item name
			"orion-web.xml (Web Deployment Descriptor for OC4J)",
			// Application item description
			"Opens the Create Application dialog, which allows you to create a template application by selecting either a predefined or a custom application template.\n\nThis option is always enabled.",
			// JAZNDataDesc OC4J item name
			"jazn-data.xml",
			// Database Connection item description
			"Launches the Create Database Connection wizard, in which you create a connection to a database. Database connections can be used for browsing the database, accessing the database from other wizards, and deploying database code.\n\nThis option is always enabled.",
			// ApplicationClient descriptor item name
			"orion-application-client.xml (Application Client Deployment Descriptor for OC4J)",
			// BeanItem description
			"Opens the Create Bean dialog, in which you assign a name and a package to your bean and define the class it extends.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// JPSDes for OC4J VER 11 item description
			"Version 11.0 of jps-config descriptor compatible with OC4J 11.1.1 or higher",
			// ServerDescItem opt item description
			"Creates a template to include deploy-time settings in the OC4J server configuration file, server.xml. The file specifies the starting point for configuration of the OC4J server and all Java EE applications, Web applications, and web sites for the server. In particular, it contains the name of the general application source directory, where EAR files are placed for deployment and extracted, and the application deployment directory, where OC4J-specific configuration files are generated.\n\nThis option is disabled if your project already contains one server.xml configuration file.",
			// StrutsActionForm item name
			"ActionForm",
			// Frame item name
			"Frame",
			// Application descriptor for OC4J VER 10.0 item description
			"Version 10.0 of the OC4J-specific application descriptor is compatible with OC4J 10.1.3",
			// TagLibProfile item description
			"Creates a profile for deploying custom tag libraries to a JAR file.",
			// Java Web Start item name
			"Java Web Start (JNLP) Files",
			// Empty File Item Description
			"Opens the Create File dialog, in which you define a directory and filename for a new empty file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Oracle connectors for Oracle VER 11 item description
			"Version 11.0 of the Oracle-specific resource adapaters descriptor is compatible with Oracle 11.1.1 or higher",
			// Cannot Invoke Command Message
			"The selected item cannot be opened. Please choose another selection.",
			// OC4JDescRA for OC4J item description
			"Creates a template to include deploy-time settings in the OC4J platform-specific resource adapter deployment descriptor file, oc4j-ra.xml. The file specifies EIS connection information as specified in the deployment descriptor of the resource adapter (ra.xml), JNDI name to be used, connection pooling parameters, and resource principal mappings.\n\nThis option is disabled if your project already contains one oc4j-ra.xml deployment descriptor file.",
			// J2EE Descriptors item name
			"Java EE Deployment Descriptor",
			// XSL Style Sheet Item Description
			"Opens the Create XSL File dialog, in which you define a directory and filename for a new XSL style sheet (.xsl) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Status bar message when creating new element
			"Creates a new {0}.",
			// WebLogic CMPRDBMSPersistence ver 9.0 item description
			"Version 9.0 of the WebLogic-specific RDBMS-based persistence services descriptor is compatible with WebLogic 9.0 or higher",
			// Servlet Listener item name
			"Servlet Listener",
			// Message Driven Bean item description
			"Launches the Create Message-Driven Bean wizard, which allows you to create a message-driven bean.\n\nTo enable this option, you must select a project in the Application Navigator.",
			// OracleDeployPlanDescriptor item name
			"oracle-deploy-plan.xml (Oracle Deploy Plan Descriptor for OC4J)",
			// JmsServerDOC4J item description
			"Creates a template to include deploy-time settings in the OracleAS JMS server configuration file, jms-server.xml. The file specifies the configuration for the OracleAS JMS server.\n\nThis option is disabled if your project already contains one jms-server.xml configuration file.",
			// WarProfile Description
			"Creates a profile for deploying the Java EE web module (WAR) to an application server. The WAR consists of the web components (JSPs and servlets) and the corresponding deployment descriptors.",
			// Oracle WebLogic Servlet Descriptor item description
			"Creates a template to include deploy-time settings in the BEA WebLogic platform-specific deployment descriptor, weblogic.xml.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator. You may have only one weblogic.xml deployment descriptor in a project.",
			// Database View item description
			"Opens the Create View dialog, in which you create a new view object in the current schema. The new object will be added to the database.\n\nTo enable this option, you must select either a schema folder or an object in the Connection Navigator.",
			// JPSDescriptorOC4J item name
			"jps-config.xml",
			// SQL File Item Description
			"Opens the Create SQL File dialog, in which you name a SQL (.sql) file. The new file is opened for editing.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// JSF Configuration File item description
			"Launches the Create JSF Configuration File dialog, in which you define a directory and filename for a new JSF configuration file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Entities from Tables item name
			"Entities from Tables",
			// Struts Starter Application Name
			"Configure project to use Struts",
			// Connector descriptor item name
			"ra.xml (Java EE Resource Adapter Deployment Descriptor)",
			// Persistence descriptor item description
			"Creates a template to include deploy-time settings in the standard Java EE EJB-archive deployment descriptor, persistence.xml.\n\nThis option is disabled if your project already contains one persistence.xml deployment descriptor file.",
			// OC4J JNDI bindings descriptor item name
			"oc4j-jndi-bindings.xml",
			// Project configured for remote debugging item name
			"Remote Debugging and Profiling Project",
			// ApplicationClient descriptor for Oracle item name
			"oracle-application-client.xml (Application Client Deployment Descriptor for Oracle)",
			// Dialog item description
			"Opens the Create Dialog dialog, in which you name a JDialog source file.  The new file is opened for editing in the Java Visual Editor.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// EJB descriptor for WebLogic version 9.0 item description
			"Version 9.0 of the WebLogic-specific EJB descriptor is compatible with WebLogic 9.0 or higher",
			// JSPTagLibItem descriptor item name
			"taglib.tld (JSP Tag Library Descriptor)",
			// ORB descriptor OC4J item name
			"orb.xml",
			// Oracle Archive descriptor item description
			"Creates a global application configuration template to include Oracle archive-specific settings.\n\nThis option is disabled if your project already contains one oracle-archive.xml deployment descriptor file.",
			// Page title for object gallery.
			"New Gallery",
			// Object menu icon
			"",
			// JBOSS EJB item name
			"jboss.xml (EJB Deployment Descriptor for JBoss)",
			// JDBCDescWebLogic item name
			"weblogic-jdbc.xml (JDBC Deployment Descriptor for WebLogic)",
			// GalleryTitle
			"New Object Gallery",
			// PropertyEditor item name
			"Property Editor",
			// OC4JWebDescription item description
			"Creates a template to include deploy-time settings in the OC4J platform-specific web application deployment descriptor, orion-web.xml. The file extends the standard Java EE descriptor with application-level, OC4J-specific configuration data such as whether or not OC4J features like developer mode or auto-reload of JSPs are enabled.\n\nThis option is disabled if your project already contains one orion-web.xml deployment descriptor file.",
			// WebLogic Deployment Descriptor item name
			"WebLogic Deployment Descriptor",
			// Oracle JAAS provider descriptor item description
			"Creates a template to include deploy-time settings in the XML-based JAAS Provider configuration file, jazn-data.xml. The file specifies user, role, and policy information for the XML-based JAAS Provider. When you run your application and the XML-based environment descriptor is enabled, OracleAS JAAS Provider accesses the appropriate authentication module through the java.security or web.xml settings to compare the principal and credentials you supply to the those defined in jazn-data.xml.\n\nThis option is disabled if your project already contains one jazn-data.xml configuration file.",
			// EJBDescriptorVer3_0 item description
			"Version 3.0 of the EJB archive descriptor is compatible with EJB 3.0 and Java EE 5.0  or higher",
			// AppClient descriptor for OC4J item description
			"Creates a template to include deploy-time settings in the OC4J platform-specific application client deployment descriptor, orion-application-client.xml.  The file specifies OC4J deployment data, including JNDI mappings to an EJB's home interface or to external resources such as a data source, JMS queue, or mail session.\n\nThis option is disabled if your project already contains one orion-application-client.xml deployment descriptor file.",
			// Struts ActionForm item description
			"Opens a dialog which lets you create a JavaBean class that your web application maps to a Struts action in the struts-config.xml file. The Form bean allows your Struts application to persist the data for use by the application model. A validate() method on the Form bean ensures that all required values are present and that they are valid values before presenting the data to the mapped action class for handling.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Frame item description
			"Opens the Create Frame dialog, in which you name a JFrame source file.  The new file is opened for editing in the Java Visual Editor.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// jazn descriptor item name
			"jazn.xml",
			// Java Web Start item description
			"Launches the Create Java Web Start-Enabled Application wizard, in which you specify how to launch applications maintained on the web server but downloaded and run on the desktop. This wizard assumes you have already created a Java archive (JAR) file that you will deploy. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// J2EE Descriptors item description
			"Launches the Create Java EE Deployment Descriptor wizard, in which you select the specific Java EE descriptor type and version you wish to create.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// OC4J JNDI bindings for OC4J VER 10.0 item description
			"Version 10.0 of the OC4J-specific JNDI bindings descriptor is compatible with OC4J 10.1.2 and 10.1.3",
			// Oracle connectors for Oracle item name
			"oracle-connectors.xml",
			// Panel item name
			"Panel",
			// Servlet Listener item description
			"Launches the Create Servlet Listener wizard, which allows you to add a new servlet listener to your active project.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// JAZNDataDescFOROC4J version 1.0 item description
			"Version 1.0 of the OC4J security roles descriptor is compatible with OC4J 10.1.2 or lower",
			// Oracle RA for Oracle item name
			"oracle-ra.xml",
			// DatasourcesOC4J 10.1 item description
			"Version 10.1 of the OC4J data sources descriptor is compatible with OC4J 10.1.3 or higher",
			// WeblogicApplicationDescriptor name
			"weblogic-application.xml (Application Deployment Descriptor for WebLogic)",
			// Oracle DEPLOYPLAN Descriptor item description
			"Creates a global application configuration template to include Oracle Deploy Plan specific settings.\n\nThis option is disabled if your project already contains one oracle-deploy-plan.xml deployment descriptor file.",
			// Oracle JNDI bindings descriptor for Oracle item description
			"Version 10.0 of the Oracle-specific JNDI bindings descriptor is compatible with Oracle 11.1.1 or higher",
			// ORM name
			"orm.xml (EJB Persistence ORM Deployment Descriptor)",
			// Applet HTML Page item name
			"Applet HTML Page",
			// Persistence version 1.0 item description
			"Version 1.0 of the EJB persistence archive descriptor is compatible with EJB 3.0 and Java EE 5.0  or higher",
			// JPS descriptor for OC4J item description
			"Creates a template to configure Java Platform Security settings in the OracleAS server.\n\nThis option is disabled if your project already contains one jps-config.xml configuration file.",
			// ORACLE RA version 11.0 item description
			"Version 10.0 of the Oracle-specific resource adapter descriptor that is compatible with Oracle 11.1.1 or higher",
			// All Technologies Filter Title
			"All Technologies",
			// ApplicationClientDescriptor item name
			"application-client.xml (Application Client Deployment Descriptor)",
			// Application descriptor OC4J VER 1.2 item description
			"Version 1.2 of the OC4J-specific application descriptor is compatible with OC4J 10.1.2 or lower",
			// JSP fragment page item name
			"JSP Segment (1.2 Fragment)",
			// Entities from Tables item description
			"Launches the Create Entities from Tables wizard, which allows you to create JPA (Java Persistence API)/EJB 3.0 entities, or EJB 2.1 CMP entity beans, from existing database tables.\n\nTo enable this option, you must select a project in the Application Navigator.",
			// Struts Starter Application item description
			"Opens a dialog which lets you add Struts support to a JSP project before you create JSP pages that work with the Struts framework. The files added include ApplicationResources.properties, struts-config.xml, and web.xml.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Connector Descriptor item description
			"Creates a template to include deploy-time settings in the Java EE resource adapter deployment descriptor, ra.xml.\n\nThis option is disabled if your project already contains one ra.xml deployment descriptor file.",
			// Web Descriptor for OC4J Ver 11.0 item description
			"Version 11.0 of the OC4J-specific web application descriptor is compatible with OC4J 11.1.1 or higher",
			// OC4JCompositeDesc item name
			"composite.xml (Oracle Composite Descriptor for OC4J)",
			// OC4J JNDI bindings descriptor item description
			"Creates a template to include deploy-time settings in the OC4J platform-specific JNDI bindings configuration file, oc4j-jndi-bindings.xml. The file specfies the JNDI bindings for looking up JMS Connection Factories and Destinations.\n\nThis option is disabled if your project already contains one oc4j-jndi-bindings.xml configuration file.",
			// Project configured for remote debugging item description
			"Launches the Create Remote Debugging and Profiling Project wizard, which guides you in the creation of a new project for remote debugging and profiling.\n\nTo enable this option, you must select an application, a project, or a file within a project in the Application Navigator.",
			// Application Descriptor Weblogic version 9.0
			"Version 9.0 of the WebLogic-specific application descriptor is compatible with WebLogic 9.0 or higher",
			// Connector profile item name
			"RAR File",
			// ApplicationClientDescriptor Oracle item description
			"Creates a template to include deploy-time settings in the Oracle platform-specific application client deployment descriptor, oracle-application-client.xml.  The file specifies Oracle deployment data, including JNDI mappings to an EJB's home interface or to external resources such as a data source, JMS queue, or mail session.\n\nThis option is disabled if your project already contains one oracle-application-client.xml or orion-application-client.xml deployment descriptor file.",
			// ApplicationDescriptorOC4J item name
			"orion-application.xml (Java EE Application Deployment Descriptor for OC4J)",
			// RMI-Server item name
			"rmi-server.xml",
			// JSP Tag library descriptor item description
			"Launches the Create JavaServer Page Tag Library wizard, in which you define a custom JavaServer Page (JSP) tag library in the tag library descriptor (TLD) file, taglib.tld. The TLD contains information about the tag library as a whole and about each tag contained in the library.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// ORB descriptor item description
			"Creates a template to include deploy-time settings in the configuration file, orb.xml.\n\nThis option is disabled if your project already contains one orb.xml configuration file.",
			// JBoss EJB descriptor item description
			"Creates a template to include deploy-time settings in the JBoss deployment descriptor, jboss.xml.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator. You may have only one jboss.xml deployment descriptor in a project.",
			// Project From War object gallery item name
			"Project from WAR File",
			// JDBCDescWebLogic item description
			"Creates a template to configure JDBC drivers in the WebLogic server.\n\nThe default file name is weblogic-jdbc.xml, but you may create descriptor files of this type using different file names ending with -jdbc.xml.",
			// Java Application item name
			"Java Application",
			// OC4JEJB DESC VER 10.0
			"Version 10.0 of OC4J-specific EJB descriptor is compatible with OC4J 10.1.3",
			// Property Editor item description
			"Opens the Create Property Editor dialog, in which you define a property editor. Property editors are useful for providing a standard way for component designers to update and display the property values of a specific property type. For more complex beans, consider supplying a customizer instead.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// EJB Descriptor item name
			"ejb-jar.xml (EJB Deployment Descriptor)",
			// WebLogic descriptors item description
			"Launches the Create WebLogic Deployment Descriptor wizard, in which you select the specific WebLogic descriptor type and version you wish to create.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// ORACLE ARCH DESC VER 11
			"Version 11.0 of oracle-archive descriptor compatible with OC4J 11.1.1 or higher",
			// Available Items Filter Title
			"Available Items",
			// Database Synonym item name
			"Synonym",
			// AppclientProfile item name
			"Application Client Container JAR File",
			// All Items Filter Title
			"All Items",
			// OC4J JAZN descriptor item description
			"Creates a template to include deploy-time settings in the OC4J JAAS Provider configuration file, jazn.xml. The file specifies the default configuration for the JAAS provider.  You can define your provider to be LDAP-based, which uses OID as the data store, or XML-based, which uses jazn-data.xml as the data store.\n\nThis option is disabled if your project already contains one jazn.xml configuration file.",
			// ORMVer 1.0 item description
			"Version 1.0 of EJB object/relational mapping descriptor compatible with EJB 3.0 and Java EE 5.0 or higher",
			// ArchiveProfile item name
			"JAR File",
			// Connectors for Oracle item description
			"Creates a template to include deploy-time settings in the Oracle platform-specific resource adapter configuration file, oracle-connectors.xml. In an Oracle instance, with standalone resource adapters deployed, this file specifies a list of standalone resource adapters that have been deployed to this Oracle instance. In an Java EE application, with embedded resource adapters deployed, this file specifies a list of embedded resource adapters that have been bundled with the application. Connectors enable Oracle JMS to connect to heterogeneous enterprise information systems (EIS) using specified resource adapters.\n\nThis option is disabled if your project already contains one oracle-connectors.xml or oc4j-connectors.xml configuration file.",
			// Panel item description
			"Opens the Create Panel dialog, in which you name a JPanel source file.  The new file is opened for editing in the Java Visual Editor.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
			// Oracle ra description
			"Creates a template to include deploy-time settings in the Oracle platform-specific resource adapter deployment descriptor file, oracle-ra.xml. The file specifies EIS connection information as specified in the deployment descriptor of the resource adapter (ra.xml), JNDI name to be used, connection pooling parameters, and resource principal mappings.\n\nThis option is disabled if your project already contains one oracle-ra.xml or oc4j-ra.xml deployment descriptor file."

	};

	/**
	 * Array form for patterns with any number of placeholders; the fixed-arity overloads below
	 * cover one to three arguments. NO_WIZARD_FORMAT, with {0} and {1}, would take a two-element
	 * array.
	 */
	public static String format(int id, Object[] params) {
		return resources.formatImpl(id, params);
	}

	/**
	 * Fills {0} of a one-placeholder pattern. Only CANNOT_INVOKE_GALLERY (159) and
	 * DEFAULT_DESCRIPTION_FORMAT (250) use a single placeholder in contents.
	 */
	public static String format(int id, Object param1) {
		return resources.formatImpl(id, param1);
	}

	/**
	 * Fills {0} and {1}. NO_WIZARD_FORMAT at 86 is the only entry in contents with both
	 * placeholders.
	 */
	public static String format(int id, Object param1, Object param2) {
		return resources.formatImpl(id, param1, param2);
	}

	/**
	 * Three-argument form. No text in contents uses {2}, so param3 matches no placeholder in any
	 * of these patterns.
	 */
	public static String format(int id, Object param1, Object param2,
			Object param3) {
		return resources.formatImpl(id, param1, param2, param3);
	}

	/**
	 * Passes the id to getIconImpl of the loaded bundle; OBJECT_MENU_ICON at 275 is the only id
	 * named for an icon.
	 */
	public static Icon getIcon(int id) {
		return resources.getIconImpl(id);
	}

	/**
	 * Passes the id to getImageImpl, using the same position-based lookup as getIcon.
	 */
	public static Image getImage(int id) {
		return resources.getImageImpl(id);
	}

	/**
	 * Routes through getMnemonicImpl rather than getCharImpl. Labels such as ITEMS_LABEL
	 * ("&Items:") and FILTER_BY_LABEL ("&Filter By:") place an ampersand before a letter, while
	 * OBJECT_MENU_MNEMONIC holds a bare letter.
	 */
	public static char getMnemonic(int id) {
		return resources.getMnemonicImpl(id);
	}
}
