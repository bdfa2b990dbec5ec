package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.util.Vector;

/**
 * this is not a path from the root, it is just a simple list of types seperated
 * by '/' . If there is one type then it should match the node's type.
 * If there are 2 or more it must match from root to leaf.
 */
class ParsedRegistryContext {    
    private Vector type = new Vector();
        
    /**
     * This splits on every '/', so "a/b" gives the types a and b. A null context gives an empty
     * list.
     */
    ParsedRegistryContext(String context)
    {
        if (context == null)
            return;
        int nodeStart = 0;
        int curPos = context.indexOf('/');
        while (curPos != -1) {
            type.addElement(context.substring(nodeStart,curPos));            
            nodeStart = curPos+1;                
            curPos = context.indexOf('/',nodeStart);
        }
        // then the final node
        type.addElement(context.substring(nodeStart));
    }
    
    /**
     * A single type is compared only with the node's last, leaf type. Two or more types must equal
     * the node path in length and match position by position, with all comparisons ignoring case.
     */
    boolean matches(ParsedNodeContext nodeContext)
    {
        if (type == null || nodeContext.type == null)
            return false;
        // more efficient to just look at this
        if (type.size() == 1)
        {
            String typeStr = ((String)type.elementAt(0));
            String nodeStr = ((String)nodeContext.type.elementAt
                (nodeContext.type.size()-1));
            return (typeStr.equalsIgnoreCase(nodeStr));         
        }
        else if (type.size() != nodeContext.type.size())
            return false;
        else // now there has to be a match for every elem
        {
            for (int i=0; i<type.size(); i++) {
                String typeStr = ((String)type.elementAt(i));            
                if (!typeStr.equalsIgnoreCase
                    ((String)nodeContext.type.elementAt(i)))
                    return false;
            }
            return true;
        }
    }
}
