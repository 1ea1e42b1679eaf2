package hob.hlc.admin.patch;

import hob.hlc.objects.IXStreamObject;

/**
 * Patch system: contains a single patch action.
 */
public class Action
implements IXStreamObject
{
    /**
     * Holds 0 or 1 as read by XStream; Patch_info.toString prints any other value as invalid, so 0
     * is what an element without a command yields.
     */
    private int command;    // command from modifier of this action
    private String name;    // name of this action
    
    
    public Action() {
        super();
    }
    
    /**
     * Returns command from modifier of this action.
     * @return Command: One of 0 = restart not required, 1 = restart required.
     *                  XStream fills this field or leaves it with default value.
     */
    public int getCommand() {
        return command;
    }
    
    /**
     * Returns name of this action.
     * @return Name.  XStream fills this field or leaves it with the default value.
     */
    public String getName() {
        return name;
    }
}
