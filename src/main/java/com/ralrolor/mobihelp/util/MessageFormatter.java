/*
 * Parses a pattern of literal text, {name} placeholders and {{ escapes into a chain of MessageNode
 * objects once, at construction, while recording every placeholder name. Each new node is built
 * with the previous node as its parent, and format walks the chain from firstNode through next.
 * setArgument accepts only recorded names and stores the value as a decimal string. format fails
 * listing any unset names; otherwise it applies each node to a copy of the pattern and caches the
 * result until the next setArgument.
 */
package com.ralrolor.mobihelp.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;

import com.telnenor.security.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MessageFormatter
{
    private final Set argNames = new HashSet();
    private final Map argValues = new HashMap();
    private CharSequence cachedText;
    private int position;
    private MessageNode firstNode;
    private char currentChar;
    private final CharSequence pattern;

    private MessageFormatter(CharSequence pattern)
    {
        // A '\0' current character marks the end of input; an empty pattern yields no nodes, and
        // format then returns an empty copy.
        currentChar = pattern.length() > 0 ? pattern.charAt(0) : '\0';
        this.pattern = pattern;
        MessageNode node = null;
        // Each parse consumes characters from position onward, and null means the end of the
        // pattern was reached.
        do
        {
            node = parseNode(node);
            if(node == null)
                break;
            if(firstNode == null)
                firstNode = node;
        } while(true);
    }

    public static MessageFormatter fromContextPlural(Context context, int res, int plural)
    {
        return fromPluralResource(context.getResources(), res, plural);
    }

    public static MessageFormatter fromResource(Resources resources, int res)
    {
        return fromText(resources.getText(res));
    }

    public static MessageFormatter fromPluralResource(Resources resources, int res, int plural)
    {
        return fromText(resources.getQuantityText(res, plural));
    }

    public static MessageFormatter fromText(CharSequence text)
    {
        return new MessageFormatter(text);
    }

    private MessageNode parseNode(MessageNode parent)
    {
        if(currentChar == '\0')
            return null;
        switch(currentChar)
        {
        case 123: // '{'
            // After '{', a second '{' means an escape and a lowercase letter starts an argument;
            // anything else throws, including '{' as the last character, where peekNext gives
            // '\0'.
            char peek = peekNext();
            if(peek == '{')
                return parseEscapedBrace(parent);
            if(peek >= 'a' && peek <= 'z')
                return parseArgument(parent);
            else
                throw new IllegalArgumentException(StringDecoder.decode("") + peek + StringDecoder.decode(""));
        }
        // Every other character starts a literal run, including '}', so "}}" is left as literal
        // text.
        return parseLiteral(parent);
    }

    /**
     * The first name character was already checked to be a lowercase letter; later ones may also
     * be '_'. For example "{user_name}" records "user_name", while a digit, an uppercase letter or
     * reaching the end before '}' throws.
     */
    private ArgumentNode parseArgument(MessageNode parent)
    {
        StringBuilder sb = new StringBuilder();
        do
        {
            advance();
            if(currentChar >= 'a' && currentChar <= 'z' || currentChar == '_')
                sb.append(currentChar);
            else
            if(currentChar == '}')
            {
                advance();
                if(sb.length() == 0)
                    throw new IllegalArgumentException(StringDecoder.decode(""));
                String arg = sb.toString();
                argNames.add(arg);
                return new ArgumentNode(parent, arg);
            } else
            {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
        } while(true);
    }

    public static MessageFormatter fromContext(Context context, int res)
    {
        return fromResource(context.getResources(), res);
    }

    private LiteralNode parseLiteral(MessageNode parent)
    {
        // A literal runs up to the next '{' or the end; for "Hi {n}" it covers three characters,
        // and the node gets that count as its length.
        int indexBegin = position;
        do
        {
            if(currentChar == '{' || currentChar == '\0')
                break;
            advance();
        } while(true);
        return new LiteralNode(parent, position - indexBegin);
    }

    private char peekNext()
    {
        // Returns '\0' when the current character is the last one, so a lone trailing '{' is
        // rejected.
        return position < pattern.length() - 1 ? pattern.charAt(position + 1) : '\0';
    }

    private void advance()
    {
        currentChar = ++position != pattern.length() ? pattern.charAt(position) : '\0';
    }

    private EscapedBraceNode parseEscapedBrace(MessageNode parent)
    {
        // Both braces are consumed, so parsing resumes just after the escape.
        advance();
        advance();
        return new EscapedBraceNode(parent);
    }

    public MessageFormatter setArgument(String name, long value)
    {
        // Names not seen while parsing are rejected; setting the same name again overwrites the
        // earlier value.
        if(!argNames.contains(name))
            throw new IllegalArgumentException(StringDecoder.decode("") + name);
        argValues.put(name, Long.toString(value));
        // Clearing the cache makes the next format rebuild the text with the new value.
        cachedText = null;
        return this;
    }

    public CharSequence format()
    {
        // Repeated calls return the same cached object until setArgument changes a value.
        if(cachedText == null)
        {
            // For example, with names {a, b} and only a set, the missing set [b] is added to the
            // exception message.
            if(!argValues.keySet().containsAll(argNames))
            {
                Set missing = new HashSet(argNames);
                missing.removeAll(argValues.keySet());
                throw new IllegalArgumentException(StringDecoder.decode("") + missing);
            }
            // Nodes are applied in pattern order to a copy, so the pattern itself stays unchanged
            // for toString and later rebuilds.
            SpannableStringBuilder ssb = new SpannableStringBuilder(pattern);
            for(MessageNode node = firstNode; node != null; node = node.next)
                node.apply(ssb, argValues);

            cachedText = ssb;
        }
        return cachedText;
    }

    @Override
    public String toString()
    {
        return pattern.toString();
    }
}
