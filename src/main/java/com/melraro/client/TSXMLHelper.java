/*
 * Builds, walks, serializes and parses DOM trees. Attributes come as flat name/value varargs, and
 * their count is checked for even length before an element is created. node2string uses a JAXP
 * Transformer first and falls back to a recursive hand-written serializer. parseXML reuses one
 * static DocumentBuilder, set up once with external entities off and reset before each parse.
 */
package com.melraro.client;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class TSXMLHelper {

	private static DocumentBuilder builder;

	static {
		// 生成DocumentBuilderFactory工厂实例
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// 不加载外部实体；解析器不支持这些特性时忽略
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
		}
		try {
			// 生成DocumentBuilder文档构建器
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets attributes from alternating name and value arguments via String.valueOf, skipping any
	 * pair with a null name or value; ("Name", "a", "Port", 80) sets Name="a" and Port="80". It
	 * does no even-length check itself.
	 */
	public static void addAttrs(Element elementColor, Object... attrs) {
		int i = 0;
		while (i < attrs.length) {
			Object name = attrs[i++];
			Object val = attrs[i++];
			if (name != null && val != null) {
				elementColor.setAttribute(String.valueOf(name),
						String.valueOf(val));
			}
		}
	}

	/**
	 * Throws for an odd count before any node is built.
	 */
	private static void checkArraySizeEven(Object... val) {
		if (val.length % 2 == 1) {
			throw new RuntimeException(String.format(
					"param size(%d),is not even!", val.length));
		}
	}

	/**
	 * A null parent gets a fresh Document and the element becomes its document element; otherwise
	 * the element is appended as the parent's last child.
	 */
	public static Element createElement(Element parent, String tag,
			Object... val) throws ParserConfigurationException {
		// 由构建器生成Dom实例
		checkArraySizeEven(val);
		Node root = parent;
		Document document = parent == null ? DocumentBuilderFactory
				.newInstance().newDocumentBuilder().newDocument() : parent
				.getOwnerDocument();
		if (parent == null) {
			root = document;
		}
		// 创建一个名为tag的元素
		Element element = document.createElement(tag);

		addAttrs(element, val);

		root.appendChild(element);

		return element;
	}

	/**
	 * Appends the element to the sibling's parent as its last child, not right after the sibling.
	 * Pairs use toString(), so unlike addAttrs a null name or value is not skipped.
	 */
	public static Element createSiblingElement(Element sibling, String tag,
			Object... val) throws ParserConfigurationException {
		checkArraySizeEven(val);

		// 创建一个名为tag的元素
		Element element = sibling.getOwnerDocument().createElement(tag);
		for (int i = 0; i < val.length;) {
			element.setAttribute(val[i++].toString(), val[i++].toString());
		}

		sibling.getParentNode().appendChild(element);

		return element;
	}

	public static void createText(Element parent, String content)
			throws ParserConfigurationException {
		// 由构建器生成Dom实例
		Node root = parent;
		Document document = parent == null ? DocumentBuilderFactory
				.newInstance().newDocumentBuilder().newDocument() : parent
				.getOwnerDocument();
		if (parent == null) {
			root = document;
		}
		// 创建一个文本，其中包含由指定数据 data的节点
		root.appendChild(document.createTextNode(content));
	}

	/**
	 * 返回第一个子元素
	 * 
	 * @param parent
	 * @return
	 */
	public static Element getFirstChildElement(Element parent) {
		Element element = null;
		Node node = parent.getFirstChild();

		// Skips text, comment and other non-element nodes; the result is null when there is no
		// element child.
		while (node != null) {
			if (node instanceof Element) {
				element = (Element) node;
				break;
			}

			node = node.getNextSibling();
		}

		return element;
	}

	public static Element getNextSibling(Element perv) {
		Element element = null;
		Node node = perv.getNextSibling();

		// Same scan, starting after perv; the result is null at the end of the sibling list.
		while (node != null) {
			if (node instanceof Element) {
				element = (Element) node;
				break;
			}

			node = node.getNextSibling();
		}

		return element;
	}

	/**
	 * Text nodes give their own value; other nodes give the value of their first direct text
	 * child, or null. For <a>x<b/>y</a> the result is "x"; CDATA sections are a different node
	 * type and are not picked up.
	 */
	public static String getNodeVal(Node node) {
		if (node.getNodeType() == Node.TEXT_NODE) {
			return node.getNodeValue();
		}

		String ret = null;
		NodeList eltList = node.getChildNodes();
		int len = eltList.getLength();

		for (int i = 0; i < len; i++) {
			Node child = eltList.item(i);
			if (child.getNodeType() == Node.TEXT_NODE) {
				ret = child.getNodeValue();
				break;
			}
		}
		return ret;
	}

	/**
	 * 将节点输出成标准的字符符
	 * 
	 * @param node
	 * @return
	 */
	public static String node2string(Node node) {
		try {
			// Produces indented UTF-8 output without an XML declaration; any exception falls
			// through to the manual serializer below.
			Transformer transf = TransformerFactory.newInstance()
					.newTransformer();
			transf.setOutputProperty(OutputKeys.ENCODING, "utf-8");
			transf.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transf.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter writer = new StringWriter();
			transf.transform(new DOMSource(node), new StreamResult(writer));
			return writer.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// In the fallback, a document contributes only its children and text contributes its raw
		// value. Any other node is written as a start tag with double-quoted attributes, then its
		// children recursively, then an end tag.
		StringBuilder sb = new StringBuilder();

		switch (node.getNodeType()) {
		case Node.DOCUMENT_NODE:
			break;
		case Node.TEXT_NODE:
			sb.append(node.getNodeValue());
			break;
		default:
			StringBuffer sbuff = new StringBuffer();
			for (int i = 0; i < node.getAttributes().getLength(); i++) {
				sbuff.append(" ")
						.append(node.getAttributes().item(i).getNodeName())
						.append("=\"")
						.append(node.getAttributes().item(i).getNodeValue())
						.append("\"");
			}
			sb.append("<").append(node.getNodeName()).append(sbuff).append(">");
			break;
		}

		NodeList nlist = node.getChildNodes();
		for (int i = 0; i < nlist.getLength(); i++) {
			sb.append(node2string(nlist.item(i)));
		}
		if (!(node.getNodeType() == Node.DOCUMENT_NODE || node.getNodeType() == Node.TEXT_NODE)) {
			sb.append("</").append(node.getNodeName()).append(">");
		}
		return sb.toString();
	}

	/**
	 * 
	 * @param node
	 * @param encode
	 *            指定字符编码,node为Document的节点才会起作用
	 * @return
	 */
	private static String nodeToStr(Node node, String encode) {

		// Same walk as the node2string fallback, except a document node first emits an XML
		// declaration. encode defaults to UTF_8 and is passed down but used only there, so a
		// document rooted at <r/> with a null encode gives the utf-8 declaration followed by
		// <r></r>.
		StringBuilder sb = new StringBuilder();

		switch (node.getNodeType()) {
		case Node.DOCUMENT_NODE:
			if (encode == null) {
				encode = UTF_8;
			}
			sb.append("<?xml version=\"1.0\" encoding=\"" + encode + "\"?>");
			break;
		case Node.TEXT_NODE:
			sb.append(node.getNodeValue());
			break;
		default:
			StringBuffer sbuff = new StringBuffer();
			for (int i = 0; i < node.getAttributes().getLength(); i++) {
				sbuff.append(" ")
						.append(node.getAttributes().item(i).getNodeName())
						.append("=\"")
						.append(node.getAttributes().item(i).getNodeValue())
						.append("\"");
			}
			sb.append("<").append(node.getNodeName()).append(sbuff).append(">");
			break;
		}

		NodeList nlist = node.getChildNodes();
		for (int i = 0; i < nlist.getLength(); i++) {
			sb.append(nodeToStr(nlist.item(i), encode));
		}
		if (!(node.getNodeType() == Node.DOCUMENT_NODE || node.getNodeType() == Node.TEXT_NODE)) {
			sb.append("</").append(node.getNodeName()).append(">");
		}
		return sb.toString();
	}


	public static Element parseXML(String respXML) throws IOException,
			SAXException, ParserConfigurationException {

		// getBytes() uses the platform default charset.
		InputStream stream = new ByteArrayInputStream(respXML.getBytes());
		Document doc = null;

		try {
			// Returns the shared builder to its configured state before parsing.
			builder.reset();
			doc = builder.parse(stream);
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the raw text is written to a file on external storage, errors while
			// writing it are only printed, and the original exception is rethrown.
			FileOutputStream outs = null;
			try {
				outs = new FileOutputStream("/sdcard/error.xml");
				outs.write(respXML.getBytes());
			} catch (IOException ioe) {
				ioe.printStackTrace();
			} finally {
				if (outs != null) {
					try {
						outs.close();
					} catch (IOException ioe) {
					}
				}
			}

			throw e;
		}
		stream.close();

		return doc.getDocumentElement();
	}

	private static final String UTF_8 = "utf-8";

}
