// Stand-in for the VPN SDK's handler, under its shrunk name.
package n.a.a;

public class tp {
}
