package cn.org.bjca.signet.component.core.common.constants;

/**
 * Marks a task that needs the CA server to be reachable.
 */
public interface NetworkCheckable {
}
