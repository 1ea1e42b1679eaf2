// Stand-in for the maker's hob.tools.PNode (not available): a named node of typed attributes and ordered named child nodes.
package hob.tools;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Serialised form (toByteArray, encodeXML, and what new PNode(byte[]) reads), UTF-8 XML:
 * root element (any tag, e.g. {@code <PNode name="products">}, optional {@code bxml="true"} = field bXML); inside an element,
 * {@code <attr name="key" type="s|i|b|a">value</attr>} is an attribute (type s = String (default), i = int, b = true/false,
 * a = byte[] as Base64) and any other element, e.g. {@code <node name="projects">...</node>}, is a child node named by its name attribute.
 */
public class PNode implements Cloneable
{
	/** This node was read from / is to be sent in the server's XML reply form. */
	public boolean bXML;
	private String szName;
	private LinkedHashMap<String, Object> attrs = new LinkedHashMap<>();
	private LinkedHashMap<String, PNode> nodes = new LinkedHashMap<>();

	public PNode() {}

	public PNode(String name, Object unused)
	{
		szName = name;
	}

	/** Parses the XML form; empty or invalid bytes give an empty node. */
	public PNode(byte[] data)
	{
		if (data == null || data.length == 0)
			return;
		try
		{
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			db.setErrorHandler(new org.xml.sax.helpers.DefaultHandler()
			{
				@Override
				public void fatalError(org.xml.sax.SAXParseException e) throws org.xml.sax.SAXException
				{
					throw e;
				}
			});
			Element root = db.parse(new ByteArrayInputStream(data)).getDocumentElement();
			PNode p = new PNode();
			p.fill(root);
			szName = p.szName;
			attrs = p.attrs;
			nodes = p.nodes;
			bXML = "true".equals(root.getAttribute("bxml"));
		}
		catch (Exception e)
		{
			// invalid bytes: stay an empty node
		}
	}

	private void fill(Element el)
	{
		szName = el.hasAttribute("name") ? el.getAttribute("name") : null;
		for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (!(n instanceof Element))
				continue;
			Element c = (Element) n;
			if (c.getTagName().equals("attr"))
			{
				String v = c.getTextContent();
				switch (c.getAttribute("type"))
				{
					case "i": attrs.put(c.getAttribute("name"), Integer.valueOf(v.trim())); break;
					case "b": attrs.put(c.getAttribute("name"), Boolean.valueOf(v.trim())); break;
					case "a": attrs.put(c.getAttribute("name"), Base64.getMimeDecoder().decode(v.trim())); break;
					default: attrs.put(c.getAttribute("name"), v);
				}
			}
			else
			{
				PNode child = new PNode();
				child.fill(c);
				if (child.szName == null)
					child.szName = "";
				nodes.put(child.szName, child);
			}
		}
	}

	public String getName()
	{
		return szName;
	}

	public void setName(String name)
	{
		szName = name;
	}

	/** Child with that name, created if missing. */
	public PNode getNode(String name)
	{
		PNode p = nodes.get(name);
		if (p == null)
		{
			p = new PNode(name, null);
			nodes.put(name, p);
		}
		return p;
	}

	public PNode getExistingChild(String name)
	{
		return nodes.get(name);
	}

	/** Adds (or replaces) the child under its own name. */
	public void addNode(PNode p)
	{
		String n = p.szName == null ? "" : p.szName;
		nodes.remove(n);
		nodes.put(n, p);
	}

	public void delNode(String name)
	{
		nodes.remove(name);
	}

	public void delAttr(String name)
	{
		attrs.remove(name);
	}

	public boolean attrExists(String name)
	{
		return attrs.containsKey(name);
	}

	public Enumeration<String> enumAttrs()
	{
		return Collections.enumeration(new ArrayList<>(attrs.keySet()));
	}

	public Enumeration<String> enumNodes()
	{
		return Collections.enumeration(new ArrayList<>(nodes.keySet()));
	}

	public int getAttrCount()
	{
		return attrs.size();
	}

	public int getNodeCount()
	{
		return nodes.size();
	}

	public String readString(String name, String def)
	{
		Object o = attrs.get(name);
		return (o == null || o instanceof byte[]) ? def : o.toString();
	}

	public int readInt(String name, int def)
	{
		Object o = attrs.get(name);
		if (o instanceof Integer)
			return (Integer) o;
		if (o instanceof String)
		{
			try
			{
				return Integer.parseInt(((String) o).trim());
			}
			catch (NumberFormatException e)
			{
				return def;
			}
		}
		return def;
	}

	public boolean readBool(String name, boolean def)
	{
		Object o = attrs.get(name);
		if (o instanceof Boolean)
			return (Boolean) o;
		if (o instanceof Integer)
			return (Integer) o != 0;
		if (o instanceof String)
		{
			String s = ((String) o).trim();
			if (s.equalsIgnoreCase("true") || s.equals("1"))
				return true;
			if (s.equalsIgnoreCase("false") || s.equals("0"))
				return false;
		}
		return def;
	}

	public byte[] readArray(String name)
	{
		Object o = attrs.get(name);
		return (o instanceof byte[]) ? (byte[]) o : null;
	}

	/** Stores the value; a null value or one equal to the default removes the attribute. */
	public void writeString(String name, String value, String def)
	{
		if (value == null || value.equals(def))
			attrs.remove(name);
		else
			attrs.put(name, value);
	}

	public void writeInt(String name, int value, int def)
	{
		if (value == def)
			attrs.remove(name);
		else
			attrs.put(name, value);
	}

	public void writeBool(String name, boolean value, boolean def)
	{
		if (value == def)
			attrs.remove(name);
		else
			attrs.put(name, value);
	}

	public void writeArray(String name, byte[] value, Object def, boolean unused)
	{
		if (value == null || (def instanceof byte[] && Arrays.equals(value, (byte[]) def)))
			attrs.remove(name);
		else
			attrs.put(name, value);
	}

	/** Deep equality: name, attributes and children (by name). */
	public boolean m_is_equal(PNode o)
	{
		if (o == null || !Objects.equals(szName, o.szName) || !attrs.keySet().equals(o.attrs.keySet())
			|| !nodes.keySet().equals(o.nodes.keySet()))
			return false;
		for (Map.Entry<String, Object> e : attrs.entrySet())
		{
			if (!Objects.deepEquals(e.getValue(), o.attrs.get(e.getKey())))
				return false;
		}
		for (Map.Entry<String, PNode> e : nodes.entrySet())
		{
			if (!e.getValue().m_is_equal(o.nodes.get(e.getKey())))
				return false;
		}
		return true;
	}

	@Override
	public Object clone()
	{
		PNode p = new PNode(szName, null);
		p.bXML = bXML;
		for (Map.Entry<String, Object> e : attrs.entrySet())
			p.attrs.put(e.getKey(), e.getValue() instanceof byte[] ? ((byte[]) e.getValue()).clone() : e.getValue());
		for (Map.Entry<String, PNode> e : nodes.entrySet())
			p.nodes.put(e.getKey(), (PNode) e.getValue().clone());
		return p;
	}

	public byte[] toByteArray()
	{
		return encodeXML().getBytes(StandardCharsets.UTF_8);
	}

	/** The XML form; "" for a node without attributes and children. */
	public String encode()
	{
		return (attrs.isEmpty() && nodes.isEmpty()) ? "" : encodeXML();
	}

	public String encodeXML()
	{
		StringBuilder sb = new StringBuilder();
		boolean[] ctl = new boolean[1];
		sb.append("<PNode");
		if (szName != null)
			sb.append(" name=\"").append(esc(szName, true, ctl)).append('"');
		if (bXML)
			sb.append(" bxml=\"true\"");
		body(sb, 1, ctl);
		sb.append("</PNode>\n");
		// control characters need XML 1.1 character references
		return "<?xml version=\"" + (ctl[0] ? "1.1" : "1.0") + "\" encoding=\"UTF-8\"?>\n" + sb;
	}

	private void body(StringBuilder sb, int depth, boolean[] ctl)
	{
		sb.append(">\n");
		String ind = "  ".repeat(depth);
		for (Map.Entry<String, Object> e : attrs.entrySet())
		{
			Object v = e.getValue();
			char t = v instanceof Integer ? 'i' : v instanceof Boolean ? 'b' : v instanceof byte[] ? 'a' : 's';
			String s = t == 'a' ? Base64.getEncoder().encodeToString((byte[]) v) : esc(v.toString(), false, ctl);
			sb.append(ind).append("<attr name=\"").append(esc(e.getKey(), true, ctl)).append("\" type=\"").append(t)
				.append("\">").append(s).append("</attr>\n");
		}
		for (PNode p : nodes.values())
		{
			sb.append(ind).append("<node name=\"").append(esc(p.szName == null ? "" : p.szName, true, ctl)).append('"');
			p.body(sb, depth + 1, ctl);
			sb.append("</node>\n");
		}
		sb.append("  ".repeat(depth - 1));
	}

	private static String esc(String s, boolean inAttr, boolean[] ctl)
	{
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray())
		{
			if (c == '&')
				sb.append("&amp;");
			else if (c == '<')
				sb.append("&lt;");
			else if (c == '>')
				sb.append("&gt;");
			else if (c == '"')
				sb.append("&quot;");
			else if (c == '\r' || (inAttr && (c == '\n' || c == '\t')) || (c >= 0x7f && c <= 0x9f) || c == 0x2028)
				sb.append("&#").append((int) c).append(';');
			else if (c < 0x20 && c != '\n' && c != '\t')
			{
				ctl[0] = true;
				sb.append("&#").append((int) c).append(';');
			}
			else
				sb.append(c);
		}
		return sb.toString();
	}
}
