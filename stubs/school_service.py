#!/usr/bin/env python3
"""Stand-in for the school's web service, which the app posts to as JSON (base URL: the
school_service_url setting). It answers ForgotPassword and GetStudentList from school_data.json
beside it, read anew for each request.

Start: python3 stubs/school_service.py [port]   (port 8765 by default, on localhost)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "school_data.json")


def forgot_password(request, data):
    name = request.get("strUserName", "")
    for user in data["users"]:
        if name == user["mobile"]:
            return {"ResponseCode": 1, "ResponseMessage": "Your password has been sent to your mobile no " + name}
        if name.lower() == user["email"].lower():
            return {"ResponseCode": 1, "ResponseMessage": "Your password has been sent to your email id " + name}
    return {"ResponseCode": 0, "ResponseMessage": "No user has the mobile no or email id " + name}


def student_list(request, data):
    names = data["students"].get(request.get("SectionTransID", ""), [])
    return {"ResponseCode": 1 if names else 0, "ResponseMessage": "%d students" % len(names),
            "StudentList": [{"StudentName": name} for name in names]}


METHODS = {"ForgotPassword": ("ForgotPasswordResult", forgot_password),
           "GetStudentList": ("GetStudentListResult", student_list)}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        method = METHODS.get(self.path.strip("/"))
        if method is None:
            self.send_error(404)
            return
        request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        with open(DATA) as f:
            data = json.load(f)
        body = json.dumps({method[0]: method[1](request, data)}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    print("school service stand-in on http://localhost:%d/" % port, flush=True)
    HTTPServer(("localhost", port), Handler).serve_forever()
