package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.util.Vector;

/**
 * parse the context that defines the path from the root to this node
 * the vector of node contexts are the nodes of type to label
 * <node type>=<label>/<node type2>=<label2>...
 */
class ParsedNodeContext {
    
    Vector type = new Vector();
    Vector label = new Vector();
        
    /**
     * A null context leaves both vectors empty. Each segment must contain '=', and a '=' inside a
     * label is taken as the start of the next node.
     */
    ParsedNodeContext(String context) {
        if (context == null)
            return;
        int nodeStart = 0;
        int curPos = findNodeSeparator(context, nodeStart);
        while (curPos != -1) {
            String nodeStr = context.substring(nodeStart,curPos);
            int equals = nodeStr.indexOf('=');
            type.addElement(nodeStr.substring(0,equals));
            label.addElement(nodeStr.substring(equals+1));
                                   
            nodeStart = curPos+1;
                
            curPos = findNodeSeparator(context, nodeStart);
        }
        // then the final node
        String nodeStr = context.substring(nodeStart);
        int equals = nodeStr.indexOf('=');
        type.addElement(nodeStr.substring(0,equals));
        label.addElement(nodeStr.substring(equals+1));
    }
    
    /**
     * context can't split on '/' because the label might have a '/' in it.
     * Need to find '=' string, then next '=' string and split before last '/'.
     */
    private int findNodeSeparator(String context, int start) {
        int firstEqual;
        if ((firstEqual=context.indexOf('=',start)) == -1)
            return firstEqual;
        int secondEqual;
        if ((secondEqual=context.indexOf('=',firstEqual+1)) == -1)
            return secondEqual;
        // The separator is the last '/' before the next '='. In "a=x/y/b=z" that '/' is at index
        // 5, giving the nodes "a=x/y" and "b=z".
        return context.lastIndexOf('/',secondEqual);
    }
}
